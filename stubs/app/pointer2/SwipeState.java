// Stand-in for a Compose-foundation internal drag node: the channel its fling velocities go to.
package app.pointer2;

import channels.StateMachine;

public final class SwipeState {
    public StateMachine velocityChannel;
}
