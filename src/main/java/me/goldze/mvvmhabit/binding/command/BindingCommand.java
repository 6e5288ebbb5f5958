package me.goldze.mvvmhabit.binding.command;

/**
 * A command bound from a layout. It holds either an action without argument or a consumer with
 * one; isHasParam() tells which, so adapters know whether to pass their view or value.
 */
public class BindingCommand<T> {
    private BindingAction action;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction action) {
        this.action = action;
    }

    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    /**
     * Runs the action. A command built from a consumer does nothing here.
     */
    public void execute() {
        if (action != null) {
            action.call();
        }
    }

    /**
     * Runs the consumer with the given argument. A command built from an action does nothing here.
     */
    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }

    public boolean isHasParam() {
        return consumer != null;
    }
}
