/*
 * Delivers events to observers grouped by lifecycle owner, and drops a group when its owner is
 * destroyed. The class initializer creates the singleton, sets up a lazily built
 * owner-to-delegates map, and appends the singleton to EventManager's observers under a newly
 * incremented id. postEvent posts an EventRunnable carrying the event to EventManager's handler.
 * onEvent forwards each event it receives to the registered observers of every owner. addObserver
 * wraps each observer in an ObserverDelegate that attaches itself to the owner's lifecycle; when
 * that owner is destroyed, the delegate detaches and removes the owner's whole list.
 */
package com.xy.widget.app.helper;

import kotlin.LazyKt;
import android.os.Handler;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import event.EventManager;
import event.EventObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;

import app.util.Logger;

import widget.EventRunnable;

public final class EventHelper implements EventObserver {
    public static final EventHelper INSTANCE;
    public static final Lazy delegateMap;

    /**
     * Returns a map of LifecycleOwner and its list of [ObserverDelegate].
     */
    public final HashMap<LifecycleOwner, List<ObserverDelegate>> getDelegateMap() {
        return (HashMap<LifecycleOwner, List<ObserverDelegate>>) delegateMap.getValue();
    }

    /**
     * Notifies that an event has occurred. Can be called from any thread;
     * the event is posted to the event handler.
     *
     * @param eventType event
     * @param value value
     *
     * @see EventObserver
     */
    public final void postEvent(final int eventType, final Object value) {
        ((Handler) EventManager.handlerDelegate.getValue()).post(new EventRunnable(eventType, value));
    }

    @Override
    public final void onEvent(int event, Object value) {
        StringBuilder message = (new StringBuilder("onEvent --- event:")).append(event).append("   value:").append(value);
        Logger.log(message.toString());

        // Walks every owner's list, so an observer receives events registered under any owner, not
        // only its own; the order across owners follows HashMap iteration order.
        Iterator iterator = this.getDelegateMap().values().iterator();

        while (iterator.hasNext()) {
            List<ObserverDelegate> delegateList = (List<ObserverDelegate>) iterator.next();
            for (ObserverDelegate delegate : delegateList) {
                delegate.observer.onEvent(event, value);
            }
        }
    }

    /**
     * Null observers are ignored; the owner is not checked here, and ObserverDelegate calls
     * getLifecycle on it.
     */
    public final void addObserver(LifecycleOwner owner, EventObserver observer) {
        if (observer == null) {
            return;
        }

        HashMap map = this.getDelegateMap();
        Object delegates = map.get(owner);
        // The first observer added for an owner creates and stores that owner's list; adding the
        // same observer twice creates two delegates, so it receives each event twice.
        if (delegates == null) {
            List newDelegates = (new ArrayList());
            map.put(owner, newDelegates);
            delegates = newDelegates;
        }

        ((List) delegates).add(new ObserverDelegate(owner, observer));
    }

    static {
        EventHelper helper = new EventHelper();
        INSTANCE = helper;
        // The map is only built when getDelegateMap is first called, through DelegateMapFactory.
        delegateMap = LazyKt.lazy(DelegateMapFactory.INSTANCE);
        // Registers this helper with the event manager under the next observer id
        EventManager eventManager = EventManager.INSTANCE;
        // The increment comes before the append, so the helper is stored under the new value; for
        // example, an id of 3 becomes 4 and the helper goes in at key 4.
        EventManager.observerId++;
        eventManager.getObservers().append(EventManager.observerId, INSTANCE);
    }

    /**
     * Lifecycle hook holding one observer; it registers itself with the owner's lifecycle in its
     * constructor, and only onDestroy does any work.
     */
    public static final class ObserverDelegate implements DefaultLifecycleObserver {
        public final EventObserver observer;

        @Override
        public final void onCreate(LifecycleOwner owner) {
        }

        @Override
        public final void onResume(LifecycleOwner owner) {
        }

        @Override
        public final void onPause(LifecycleOwner owner) {
        }

        @Override
        public final void onDestroy(LifecycleOwner owner) {
            owner.getLifecycle().removeObserver(this);
            // Removes the owner's entire list, not just this delegate, so every observer of that
            // owner stops receiving events at once; a later remove for the same owner finds
            // nothing.
            EventHelper.INSTANCE.getDelegateMap().remove(owner);
        }

        @Override
        public final void onStart(LifecycleOwner owner) {
        }

        @Override
        public final void onStop(LifecycleOwner owner) {
        }

        public ObserverDelegate(LifecycleOwner owner, EventObserver observer) {
            this.observer = observer;
            // Registration happens in the constructor, so the delegate is bound to the owner's
            // lifecycle as soon as addObserver creates it.
            owner.getLifecycle().addObserver(this);
        }
    }
}
