package app.core

/**
 * Holds the listeners of event manager actions and passes each action to all of them.
 */
interface ActionStreamHost {
    fun registerActionStream(stream: DataListener<EventManagerAction>)

    fun disposeActionStream(stream: DataListener<EventManagerAction>)

    fun disposeAllActionStreams()

    fun notify(action: EventManagerAction)
}
