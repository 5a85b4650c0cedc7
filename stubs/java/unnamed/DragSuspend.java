package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.Channel;

/** Stand-in for a toolkit drag step: snaps the animatable to the target and sends it on the channel. */
public final class DragSuspend implements Function2 {
    public final float target;
    public final Animatable animatable;
    public final Channel channel;

    public DragSuspend(float target, Animatable animatable, Channel channel, Continuation continuation) {
        this.target = target;
        this.animatable = animatable;
        this.channel = channel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        animatable.value = target;
        return channel.send(target, (Continuation) continuation);
    }
}
