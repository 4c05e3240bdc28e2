/*
 * A subclass of the library's push receiver that adds nothing; all handling is inherited.
 */
package com.zenrinix.chongfan.activity;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MfrMzMessageReceiver extends MeizuPushReceiver {
}
