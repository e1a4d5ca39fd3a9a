/*
 * Lets a thread wait synchronously for the single terminal signal of an RxJava Single or
 * Completable. The object is itself a latch with a count of one. The onSuccess, onError and
 * onComplete callbacks store their result, replace the upstream reference and count down; dispose
 * cancels the upstream and counts down without storing a result. Each blockingConsume overload
 * waits on the latch and then replays the stored error, value or completion to another observer.
 * If the wait is interrupted, it disposes and reports the InterruptedException instead.
 */
package app.core;

import io.reactivex.rxjava3.internal.util.BlockingHelper;

import io.reactivex.rxjava3.core.SingleObserver;


import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.CompletableObserver;

import io.reactivex.rxjava3.internal.disposables.SequentialDisposable;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.CountDownLatch;

/**
 * rxjava3 的阻塞观察者，实现同步等待。
 * 提供 3 种回调（完成、异常、成功）。
 */
public final class BlockingObserver<T> extends CountDownLatch implements ResultObserver<T>, SingleObserver<T>, CompletableObserver, Disposable {

    /** 持有上游的 Disposable。 */
    public final SequentialDisposable state = new SequentialDisposable();

    //非 final 变量（可变）。表示结果。
    /** 异常类的实例 */
    public Throwable error;
    /** 结果的泛型值 */
    public T value;

    /**
     * 初始化 CountDownLatch 对象，同时设置触发器个数为 1。
     */
    public BlockingObserver() {
        // With a count of one, the first terminal signal or dispose call opens the latch, and
        // later countDown calls on a zero count do nothing.
        super(1);
    }

    /**
     * 阻塞等待结果，然后把异常或完成通知传递给观察者。
     */
    public void blockingConsume(CompletableObserver completableObserver) {
        //触发器的初始值，不为 0，表示未触发就阻塞等待，调用 await() 方法
        if (this.getCount() != 0L) {
            try {
                //检查当前线程是否允许阻塞
                BlockingHelper.verifyNonBlocking();
                //执行 await() 方法，会阻塞当前线程，直到触发器被释放。
                this.await();
                //阻塞结束后，触发器个数被置为（或保持）0
            } catch (InterruptedException ex) {
                // Disposing cancels the upstream and opens the latch for any other waiting thread,
                // and the return keeps the consumer from getting a second signal.
                this.dispose();
                completableObserver.onError(ex);
                return;
            }
        }

        //如果已经清理，直接返回
        if (!this.isDisposed()) {
            // The callbacks write error and value before countDown, and the latch makes those
            // writes visible here once await returns.
            Throwable ex = this.error;
            if (ex != null) {
                //发送异常通知
                completableObserver.onError(ex);
            } else {
                //发送正常完成通知
                completableObserver.onComplete();
            }
        }
    }

    @Override
    public void dispose() {
        // After this, isDisposed reports true, so a blockingConsume call forwards nothing to its
        // consumer.
        this.state.dispose();
        this.countDown();
    }

    @Override
    public boolean isDisposed() {
        return this.state.isDisposed();
    }

    @Override
    public void onComplete() {
        //标记为已结束，并释放等待的线程
        this.state.lazySet(Disposable.disposed());
        // lazySet swaps out the upstream reference without disposing it, because a source that has
        // already terminated needs no cancelling.
        this.countDown();
    }

    @Override
    public void onError(Throwable ex) {
        //存储错误
        this.error = ex;
        this.state.lazySet(Disposable.disposed());
        this.countDown();
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce keeps only the first upstream, and if dispose already ran, the incoming upstream
        // is disposed at once.
        DisposableHelper.setOnce(this.state, d);
    }

    @Override
    public void onSuccess(T value) {
        //存储结果
        this.value = value;
        this.state.lazySet(Disposable.disposed());
        this.countDown();
    }

    /**
     * 阻塞等待结果，然后把异常或结果值传递给观察者。
     */
    public void blockingConsume(SingleObserver<? super T> singleObserver) {
        //触发器的初始值，不为 0，表示未触发就阻塞等待，调用 await() 方法
        if (this.getCount() != 0L) {
            try {
                //检查当前线程是否允许阻塞
                BlockingHelper.verifyNonBlocking();
                //执行 await() 方法，会阻塞当前线程，直到触发器被释放。
                this.await();
                //阻塞结束后，触发器个数被置为（或保持）0
            } catch (InterruptedException ex) {
                this.dispose();
                singleObserver.onError(ex);
                return;
            }
        }

        if (!this.isDisposed()) {
            Throwable ex = this.error;
            if (ex != null) {
                singleObserver.onError(ex);
            } else {
                singleObserver.onSuccess(this.value);
            }
        }
    }

    /**
     * 阻塞等待结果，然后把异常、结果值或完成通知（无值时）传递给观察者。
     */
    public void blockingConsume(ResultObserver<? super T> resultObserver) {
        //触发器的初始值，不为 0，表示未触发就阻塞等待，调用 await() 方法
        if (this.getCount() != 0L) {
            try {
                //检查当前线程是否允许阻塞
                BlockingHelper.verifyNonBlocking();
                //执行 await() 方法，会阻塞当前线程，直到触发器被释放。
                this.await();
                //阻塞结束后，触发器个数被置为（或保持）0
            } catch (InterruptedException ex) {
                this.dispose();
                resultObserver.onError(ex);
                return;
            }
        }

        if (!this.isDisposed()) {
            Throwable ex = this.error;
            if (ex != null) {
                resultObserver.onError(ex);
            } else {
                // A null value with no error is treated as a valueless completion: onSuccess(5)
                // before the latch opens ends in onSuccess(5), while onComplete alone ends in
                // onComplete.
                T value = this.value;
                if (value == null) {
                    resultObserver.onComplete();
                } else {
                    resultObserver.onSuccess(value);
                }
            }
        }
    }
}
