/*
 * Nested holder types for a chat-room reply, where only the innermost RoomlistBean carries data: a
 * room's id, name and image string, each with a plain getter and setter. ChatRoom and DataBean add
 * no fields of their own and only give RoomlistBean its enclosing names.
 */
package bririvan.com.dingchat.Model;

/**
 * Reply of the chat-room list request: data.roomlist[] of rooms.
 */
public class ChatRoom {

    public static class DataBean {

        public static class RoomlistBean {
            /**
             * The id string that identifies the room; it is kept as text, not as a number.
             */
            private String roomid;
            private String name;
            private String room_img;

            public String getRoomid() {
                return roomid;
            }

            public void setRoomid(String roomid) {
                this.roomid = roomid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRoom_img() {
                return room_img;
            }

            public void setRoom_img(String room_img) {
                this.room_img = room_img;
            }
        }
    }
}
