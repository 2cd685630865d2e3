package app.injection;

import com.auth0.android.request.internal.j_2;

import di.ApiModule;
import di.StorageModule;

import providers.SessionModule;

import repomodule.RepositoryModule;

import viewmodels.ViewModelModule;

public final class ComponentModules {
    public ApiModule apiModule;
    public RepositoryModule repositoryModule;
    public j_2 coreModule;
    public ViewModelModule viewModelModule;
    public SessionModule sessionModule;
    public StorageModule storageModule;
    public RepositoryModule databaseModule;
}
