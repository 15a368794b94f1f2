/*
 * AspectJ around-closure for the send click: run unpacks the listener, view and join point from
 * state, in that order, and calls SendClickListener.handleSend.
 */
package com.brivalio.v.show.plays.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatInputClickClosure extends AroundClosure {
    public ChatInputClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SendClickListener.handleSend((SendClickListener) state[0],(View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
