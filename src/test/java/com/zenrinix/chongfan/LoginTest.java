package com.zenrinix.chongfan;

import static org.junit.Assert.assertEquals;

import com.zenrinix.chongfan.activity.LocalLoginActivity;
import com.zenrinix.chongfan.utils.SharePersistent;

import org.junit.Test;

/** J3 log in, J4 log out and delete the account, J37 bind WeChat. */
public class LoginTest extends AppTest {

    @Test
    public void smsLoginStoresTheMember() {
        LocalLoginActivity login = login("13800000001");
        String memberId = backend().memberByPhone("13800000001").id;
        assertEquals(memberId, SharePersistent.getInstance().getPerference(login, "MEMBER_ID"));
        assertEquals(backend().memberByPhone("13800000001").token, SharePersistent.getInstance().getPerference(login, "TOKEN"));
    }
}
