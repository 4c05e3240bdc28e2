/*
 * Holds one pet's profile, read through getters: ids, name, avatar, breed, birthday, account name,
 * and int-coded type, sex, default and parent values. Only pet_is_default has a setter, so it is
 * the single field callers can change afterwards.
 */
package com.zenrinix.chongfan.bean;

import java.io.Serializable;

public class PetInfBean implements Serializable {
    private static final long serialVersionUID = -5985721085293181779L;

    private String mpet_id;
    private String member_id;
    private String pet_avatar;
    private String pet_name;
    /**
     * The int fields read 0 when no value is given, so a 0 cannot be told apart from an absent
     * value.
     */
    private int pet_type;
    private String pet_breed;
    private int pet_sex;
    private int pet_is_default;
    private String pet_birthday;
    private String pet_account_name;
    private int pet_parent;

    public String getMpet_id() {
        return mpet_id;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getPet_name() {
        return pet_name;
    }

    public String getPet_avatar() {
        return pet_avatar;
    }

    public int getPet_type() {
        return pet_type;
    }

    public String getPet_breed() {
        return pet_breed;
    }

    public int getPet_sex() {
        return pet_sex;
    }

    public String getPet_birthday() {
        return pet_birthday;
    }

    public int getPet_parent() {
        return pet_parent;
    }

    public int getPet_is_default() {
        return pet_is_default;
    }

    public void setPet_is_default(int pet_is_default) {
        this.pet_is_default = pet_is_default;
    }

    public String getPet_account_name() {
        return pet_account_name;
    }
}
