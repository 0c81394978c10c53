/*
 * Sends a chat string as one UDP datagram to a configured server and waits for a single reply,
 * exposed as an RxJava Observable. One shared socket belongs to a lazily created instance.
 * SendMessage first calls IsConnect to bind the socket to the server address, then sends, then
 * blocks on receive. On a send failure it swaps in a fresh socket before rethrowing. CloseConnect
 * closes the shared socket.
 */
package bririvan.com.dingchat.Socket;

import io.reactivex.Observable;

import java.lang.reflect.Field;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

public class SocketUtil {

    /**
     * Host and port can be overridden through JVM system properties; otherwise the built-in
     * defaults apply.
     */
    private final String ipAddress = System.getProperty("dingchat.server.host", "203.0.113.10");
    private final int port = Integer.getInteger("dingchat.server.udp.port", 8081);

    private DatagramSocket socket = null;
    private static SocketUtil instance;

    private SocketUtil() {
        initSocket();
    }

    private void initSocket() {
        try {
            socket = new DatagramSocket();//建立无需连接的公共Socket,用户发送与接收数据
            // With this timeout, receive in SendMessage throws after 4 seconds without a reply.
            // The exception escapes the create lambda, so the subscriber gets onError.
            socket.setSoTimeout(4000);//设置超时时间
        } catch (SocketException e) {
            e.printStackTrace();
        }
    }

    /**
     * The first call builds the instance and its socket; every later call returns that same
     * object.
     */
    public static SocketUtil getInstance() {
        if (instance == null) {
            synchronized (SocketUtil.class) {
                instance = new SocketUtil();
            }
        }
        return instance;
    }


    //判断是否与服务器进行连接
    public boolean IsConnect() {
        // Connecting a datagram socket only fixes its remote address, so no packet is exchanged.
        // After a connect and the 5 second sleep, the next pass sees isConnected and returns true,
        // so a first call takes about 5 seconds. A failed lookup or an interrupted sleep
        // disconnects and loops to try again.
        while (true) {
            if (socket == null || socket.isConnected()) {
                return true;
            }

            try {
                socket.connect(InetAddress.getByName(ipAddress), port);
                Thread.sleep(5000);//等待5秒
            } catch (UnknownHostException e) {
                e.printStackTrace();
                if (socket != null) {
                    socket.disconnect();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                if (socket != null) {
                    socket.disconnect();
                }
            }
        }

    }

    //发送聊天
    public Observable<String> SendMessage(String data) {
        return Observable.create(emitter -> {
            if (IsConnect()) {
                DatagramPacket packet = new DatagramPacket(data.getBytes(),
                        data.getBytes().length, InetAddress.getByName(ipAddress), port);
                try {
                    socket.send(packet);//发送数据包
                    //把pendingConnectException属性置空(异常了，函数直接退出，不会把属性置空,会持续报异常)
                    Field pendingExceptionField = socket.getClass().getDeclaredField("pendingConnectException");
                    pendingExceptionField.setAccessible(true);
                    pendingExceptionField.set(socket, null);
                } catch (NoSuchFieldException e) {// a desktop JVM's DatagramSocket (Robolectric) has no such field to clear
                } catch (SocketException e) {
                    e.printStackTrace();
                    // The broken socket is replaced so later calls can send again, and the error
                    // is rethrown so the subscriber gets onError.
                    socket.close();
                    initSocket();//重新建立socket
                    throw e;
                }
                // A reply longer than 1024 bytes is cut to the buffer size. getLength gives only
                // the bytes actually received, so decoding stops there.
                byte[] buffer = new byte[1024];
                packet = new DatagramPacket(buffer, buffer.length);//设置接收类型
                socket.receive(packet);//接收数据包
                emitter.onNext(new String(packet.getData(), 0, packet.getLength(), "utf-8"));
                emitter.onComplete();
            }

        });
    }


    //关闭连接
    public void CloseConnect() {
        // Checking isClosed lets this be called repeatedly without error; it does not create a new
        // socket.
        if (socket != null && !socket.isClosed()) {
            socket.close();
        }
    }

}
