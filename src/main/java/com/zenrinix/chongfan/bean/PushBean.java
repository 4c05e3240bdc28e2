/*
 * Models a push notification with a display body and an extra block of message data. PushBodyBean
 * carries ticker, title, text, after_open, three feedback flags and its own ExtraBean under
 * custom, so the ExtraBean type appears in two places. Both nested classes are static, so they can
 * be built without a PushBean and serialized on their own.
 */
package com.zenrinix.chongfan.bean;

import java.io.Serializable;

public class PushBean implements Serializable {
    private static final long serialVersionUID = -1888432984483228184L;
    private PushBodyBean body;
    private ExtraBean extra;

    public ExtraBean getExtra() {
        return extra;
    }

    public PushBodyBean getBody() {
        return body;
    }

    /**
     * Declares no serialVersionUID, so Java computes one from the class shape, and adding or
     * changing fields changes that id.
     */
    public static class PushBodyBean implements Serializable {

        private String ticker;
        private String title;
        private String text;
        private String after_open;
        private boolean play_lights;
        private boolean play_sound;
        private boolean play_vibrate;
        /**
         * A second ExtraBean inside the body. It can differ from the top-level extra, and either
         * one may be null.
         */
        private ExtraBean custom;

        public String getTicker() {
            return ticker;
        }

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        public String getAfter_open() {
            return after_open;
        }

        public boolean isPlay_lights() {
            return play_lights;
        }

        public boolean isPlay_sound() {
            return play_sound;
        }

        public boolean isPlay_vibrate() {
            return play_vibrate;
        }

        public ExtraBean getCustom() {
            return custom;
        }


    }

    public static class ExtraBean implements Serializable {
        /**
         * 通知平台
         */
        private int messagePlatform;
        /**
         * 通知类型
         */
        private String messageType;
        private String messageValue;

        public int getMessagePlatform() {
            return messagePlatform;
        }

        public String getMessageType() {
            return messageType;
        }

        public String getMessageValue() {
            return messageValue;
        }

        /**
         * Leaves out messagePlatform, so two objects that differ only in platform print the same
         * text.
         */
        @Override
        public String toString() {
            return "ExtraBean{" +
                    "messageType='" + messageType + '\'' +
                    ", messageValue='" + messageValue + '\'' +
                    '}';
        }
    }
}
