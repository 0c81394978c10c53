/*
 * Builds the request sent to the chat robot: a request type, a perception holding the text, image
 * or audio input, and a userInfo holding the user id. Every class offers setters only, so a
 * request is filled step by step and its fields are read only by whatever serializes it.
 */
package bririvan.com.dingchat.Model;

/**
 * Request body of the chat-robot API: {reqType, perception, userInfo}.
 */
public class TulinBean {
    private int reqType;
    private PerceptionBean perception;
    private UserInfoBean userInfo;

    public void setReqType(int reqType) {
        this.reqType = reqType;
    }

    public void setPerception(PerceptionBean perception) {
        this.perception = perception;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public static class UserInfoBean {
        private String userId;

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    public static class PerceptionBean {
        private InputTextBean inputText;
        private InputImageBean inputImage;
        /**
         * The field type is the separate top-level class inputMedia, which holds only a public url
         * string; it is not a nested bean like the text and image inputs.
         */
        private inputMedia inputMedia;

        public void setInputText(InputTextBean inputText) {
            this.inputText = inputText;
        }

        public void setInputImage(InputImageBean inputImage) {
            this.inputImage = inputImage;
        }

        public void setInputMedia(inputMedia inputMedia) {
            this.inputMedia = inputMedia;
        }

        /**
         * Text input of the request; its only field is the text.
         */
        public static class InputTextBean {
            private String text;

            public void setText(String text) {
                this.text = text;
            }
        }

        /**
         * Image input type; it declares no fields.
         */
        public static class InputImageBean {
        }
    }
}
