/*
 * Stamps each MapAction with a rising sequence number and broadcasts it to the current subscribers
 * of a PublishSubject, while holding a subscription to the given publisher's events that lasts
 * until cleanup.
 */
package app.core;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayDeque;

public final class CommandDispatcher implements CommandQueue {
    public final PublishSubject<MapAction> commandsPublishSubject;
    public final ArrayDeque pendingCommands;
    public long sequenceNumber;
    public final CompositeDisposable subscriptions;

    public CommandDispatcher(MapContract eventPublisher) {
        Intrinsics.checkNotNullParameter(eventPublisher, "eventPublisher");
        PublishSubject<MapAction> create = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "create()");
        this.commandsPublishSubject = create;
        this.pendingCommands = new ArrayDeque();
        this.subscriptions = new CompositeDisposable();
        // The event subscription is kept in subscriptions so cleanup can dispose it;
        // PendingCommandsFlusher is handed this dispatcher.
        this.subscriptions.add(eventPublisher.getEventsObservable().subscribe(new PendingCommandsFlusher(this, 0)));
    }

    @Override // app.core.CommandQueue
    public void cleanup() {
        this.subscriptions.dispose();
    }

    @Override // app.core.CommandQueue
    public Observable<MapAction> getCommandsObservable() {
        // hide() hands out a plain Observable, so callers can subscribe but cannot push commands
        // into the subject.
        Observable<MapAction> hide = this.commandsPublishSubject.hide();
        Intrinsics.checkNotNullExpressionValue(hide, "commandsPublishSubject.hide()");
        return hide;
    }

    @Override // app.core.CommandQueue
    public synchronized long executeCommand(MapAction command) {
        Intrinsics.checkNotNullParameter(command, "command");
        this.sequenceNumber++;
        command.setSequenceNumber(this.sequenceNumber);
        this.commandsPublishSubject.onNext(command);
        return command.getSequenceNumber();
    }
}
