/*
 * Adapts a value callback to the back-press dispatcher: any accepted value calls dispatcher.c(),
 * but only when SdkCheck.isSupported() is true. The Boolean content is never read.
 */
package androidx.activity;

public final class k_2 implements callbacks.ValueConsumer {
    public final OnBackPressedDispatcher a;

    public k_2(OnBackPressedDispatcher dispatcher) {
        this.a = dispatcher;
    }

    @Override
    public final void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        OnBackPressedDispatcher dispatcher = this.a;
        dispatcher.getClass();
        if (platform.SdkCheck.isSupported()) {
            dispatcher.c();
        }
    }
}
