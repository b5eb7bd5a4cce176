/*
 * Supplies a new NetworkClient on every invoke; ImageLoaderBuilder wraps the shared instance in a
 * Lazy as the loader's network client source.
 */
package app.imageloader;

import app.functions.ClickAction;

import app.jvm.FunctionBase;

import app.net.NetworkClient;

public final class DefaultNetworkFactory extends FunctionBase implements ClickAction {

    public static final DefaultNetworkFactory instance;

    @Override
    public  final Object invoke() {
        return new NetworkClient();
    }

    static {
        instance= new DefaultNetworkFactory(0);
    }

    public DefaultNetworkFactory(int i) {
        super(i);
    }

}
