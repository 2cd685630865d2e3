/*
 * Creates a ServiceImpl from ServiceParams. It builds a ServiceClient from the application context
 * and the params, reads the params' name, and fetches SharedComponent from
 * ComponentContext.getInstance(). It then passes the context, component, client and name to
 * ServiceImpl.
 */
package app.codec;

import android.content.Context;

import component.ComponentContext;
import component.SharedComponent;
import factory.InstanceFactory;

public final class ServiceFactory extends InstanceFactory {
    public ServiceFactory() {
        super(1);
    }

    @Override // factory.InstanceFactory
    public final Object create(Object obj) {
        // Throws ClassCastException unless it is given a ServiceParams.
        ServiceParams serviceParams = (ServiceParams) obj;
        ComponentContext app = ComponentContext.getInstance();
        Context context = ComponentContext.getInstance().getApplicationContext();
        ServiceClient serviceClient = new ServiceClient(context, serviceParams);
        String name = serviceParams.getName();
        Context appContext = app.getApplicationContext();
        SharedComponent sharedComponent = app.get(SharedComponent.class);
        return new ServiceImpl(appContext, sharedComponent, serviceClient, name);
    }
}
