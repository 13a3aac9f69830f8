package kr.co.evnenia.kyowonparentapp.mvp.utils;

import rx.Observable;
import rx.observers.Subscribers;
import rx.subscriptions.CompositeSubscription;

public class SubscriptionUtil {

    /**
     * Operator that adds each subscription to the given composite, so clearing or unsubscribing
     * the composite ends them all together. Events pass through unchanged.
     */
    public static <T> Observable.Operator<T, T> composite(CompositeSubscription subscriptions) {
        // Apply this with lift(). The composite then holds the downstream subscriber itself.
        return subscriber -> {
            subscriptions.add(subscriber);
            return Subscribers.wrap(subscriber);
        };
    }
}
