package com.fenvevio.app.comman.interfaces;

public interface CommanCallback<T> {
    void onReceive(T t);
}
