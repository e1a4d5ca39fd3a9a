package app.core

/** RxJava 2 Single under the name the Retrofit service interfaces use. */
typealias RxSingle<T> = io.reactivex.Single<T>
