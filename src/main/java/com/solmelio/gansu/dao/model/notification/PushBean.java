/*
 * Holds a push notification's title, body text and a nested block of custom fields, with plain
 * getters, setters and toString methods that print every field. Nothing is parsed or checked here.
 * Every value, including flag-like ones such as isChild, is kept as a String exactly as set, and
 * any of them may be null.
 */
package com.solmelio.gansu.dao.model.notification;

public class PushBean {

    private String content;
    private PushCustomBean custom;
    private String title;

    /**
     * Custom fields of one push; PushBean.custom refers to one instance or is null.
     */
    public static class PushCustomBean {
        private String content;
        private String contentType;
        private String id;
        /**
         * Stored as text rather than a boolean, so callers compare its string value instead of
         * testing a flag.
         */
        private String isChild;
        private String mListpattern;
        private String messageId;
        private String msgCode;
        private String msgType;
        private String pubUrl;

        public String getContent() {
            return this.content;
        }

        public String getContentType() {
            return this.contentType;
        }

        public String getId() {
            return this.id;
        }

        public String getIsChild() {
            return this.isChild;
        }

        public String getMessageId() {
            return this.messageId;
        }

        public String getMsgCode() {
            return this.msgCode;
        }

        public String getMsgType() {
            return this.msgType;
        }

        public String getPubUrl() {
            return this.pubUrl;
        }

        public String getmListpattern() {
            return this.mListpattern;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsChild(String isChild) {
            this.isChild = isChild;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public void setMsgCode(String msgCode) {
            this.msgCode = msgCode;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }

        public void setPubUrl(String pubUrl) {
            this.pubUrl = pubUrl;
        }

        public void setmListpattern(String mListpattern) {
            this.mListpattern = mListpattern;
        }

        /**
         * Prints the fields in a fixed order that differs from the declaration order, each wrapped
         * in single quotes, with a null field shown as 'null'. For example, an object with only id
         * set to 7 prints id='7' followed by 'null' for the other eight fields.
         */
        public String toString() {
            return "PushCustomBean{id='" + this.id + '\'' + ", contentType='" + this.contentType + '\'' + ", mListpattern='" + this.mListpattern + '\'' + ", pubUrl='" + this.pubUrl + '\'' + ", isChild='" + this.isChild + '\'' + ", msgCode='" + this.msgCode + '\'' + ", content='" + this.content + '\'' + ", msgType='" + this.msgType + '\'' + ", messageId='" + this.messageId + '\'' + '}';
        }
    }

    public String getContent() {
        return this.content;
    }

    public PushCustomBean getCustom() {
        return this.custom;
    }

    public String getTitle() {
        return this.title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCustom(PushCustomBean custom) {
        this.custom = custom;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The custom block is appended through its own toString, or as the bare word null when custom
     * is not set.
     */
    public String toString() {
        return "PushBean{title='" + this.title + '\'' + ", content='" + this.content + '\'' + ", custom=" + this.custom + '}';
    }
}
