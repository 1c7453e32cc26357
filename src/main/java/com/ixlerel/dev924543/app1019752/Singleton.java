package com.ixlerel.dev924543.app1019752;

public final class Singleton {

    // Holds the lazily created instance.
    static final class InstanceHolder {
        /**
         * Created on first access to InstanceHolder; class initialisation makes this thread-safe
         * without locking.
         */
        public static final Singleton INSTANCE = new Singleton();
    }

    private Singleton(){
        // do nothing
    }
}
