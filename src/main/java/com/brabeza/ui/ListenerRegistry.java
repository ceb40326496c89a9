/*
 * A single shared registry, created on first use, that holds ItemNavigator listeners. register
 * adds a listener only if an equal one is not already held, so duplicates are dropped.
 */
package com.brabeza.ui;

import java.util.Vector;

/**
 * The objects that want to hear about loaded rows.
 */
public class ListenerRegistry {

    private static ListenerRegistry instance = null;

    private final Vector<ItemNavigator> listeners = new Vector<ItemNavigator>();

    public static ListenerRegistry getInstance(){
        if(instance == null){
            instance = new ListenerRegistry();
        }
        return instance;
    }

    public void register(ItemNavigator listener){
        if(!listeners.contains(listener)){
            listeners.add(listener);
        }
    }
}
