/*
 * Process-wide publish/subscribe hub over one static PublishSubject: eventFire pushes any object,
 * eventListen filters by class and sees only later events, and eventClose completes the stream for
 * every listener.
 */
package com.bratelor.shopifymobileapp.commons.rxBus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public final class EventBus {
    public static final EventBus INSTANCE = new EventBus();
    private static final PublishSubject<Object> publisher = PublishSubject.create();

    private EventBus() {}

    public static final void eventFire(Object event) {
        publisher.onNext(event);
    }

    public static final <T> Observable<T> eventListen(Class<T> eventType) {
        return publisher.ofType(eventType);
    }

    public static final void eventClose() {
        publisher.onComplete();
    }
}
