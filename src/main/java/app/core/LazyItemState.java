/*
 * Immutable LazyItem carrying an MqttTopic2 item, its index and the result handler returned by
 * getState, all fixed at construction.
 */
package app.core;

public final class LazyItemState extends LazyItem {

	public final MqttTopic2 item;

	public final int index;

	public final AsyncResultHandler<MqttSubAckImpl> state;

	public LazyItemState( final MqttTopic2 item,
							   final int index,
							   final AsyncResultHandler<MqttSubAckImpl> state) {
		this.item = item;
		this.index = index;
		this.state = state;
	}

	@Override
	public final AsyncResultHandler<MqttSubAckImpl> getState() {
		return state;
	}
}
