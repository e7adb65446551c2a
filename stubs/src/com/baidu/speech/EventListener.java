// Stand-in for the Baidu speech recognition SDK (not served): the listener of the recognizer's events.
package com.baidu.speech;

public interface EventListener {
    void onEvent(String name, String params, byte[] data, int offset, int length);
}
