/*
 * Collects the module objects for AppComponentImpl. A caller may set any field first; build() then
 * creates a default for each module still null. contextHolder is never defaulted and is passed on
 * as given, even if null.
 */
package app.injection;

import di.CoreModule;

import di.ApiModule;
import di.StorageModule;

import factories.AppContextHolder;

import providers.SessionModule;

import data.RepositoryModule;

import viewmodels.ViewModelModule;

public final class ComponentModules {
    public ApiModule apiModule;
    public RepositoryModule repositoryModule;
    public CoreModule coreModule;
    public ViewModelModule viewModelModule;
    public SessionModule sessionModule;
    public StorageModule storageModule;
    public RepositoryModule databaseModule;
    public AppContextHolder contextHolder;

    /** Creates each module left unset and builds the component from them and the context holder. */
    public AppComponentImpl build() {
        if (apiModule == null) apiModule = new ApiModule();
        if (repositoryModule == null) repositoryModule = new RepositoryModule();
        if (coreModule == null) coreModule = new CoreModule();
        if (viewModelModule == null) viewModelModule = new ViewModelModule();
        if (sessionModule == null) sessionModule = new SessionModule();
        if (storageModule == null) storageModule = new StorageModule();
        // databaseModule gets its own RepositoryModule, so when both are defaulted the two fields
        // hold distinct instances; they are the same object only if a caller assigns it to both.
        if (databaseModule == null) databaseModule = new RepositoryModule();
        return new AppComponentImpl(contextHolder, apiModule, repositoryModule, coreModule, viewModelModule, sessionModule, storageModule, databaseModule);
    }
}
