/*
 * Stand-in for the native socks5 tunnel engine (a native library that cannot run here): it keeps the
 * socks5 URL it is given, and reports whether it runs until stopped. It moves no packets.
 */
package tun;

import android.os.ParcelFileDescriptor;

public final class TunnelEngine {
    private static String proxyUrl;
    private static boolean running;

    private TunnelEngine() {
    }

    public static synchronized void start(ParcelFileDescriptor tunInterface, String socks5Url) {
        proxyUrl = socks5Url;
        running = true;
    }

    public static synchronized void stop() {
        running = false;
    }

    public static synchronized boolean isRunning() {
        return running;
    }

    public static synchronized String getProxyUrl() {
        return proxyUrl;
    }
}
