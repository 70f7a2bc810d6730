/*
 * Contract for callbacks that receive begin, end and error events and can be reset, muted or
 * hidden.
 */
package unnamed;

public interface Callbacks {
    void onBegin(CallbackEvent event);

    void onEnd(CallbackEvent event);

    void onError(CallbackEvent event);

    void reset();

    void setSoundEnabled(boolean enabled);

    void setVisible(boolean visible);
}
