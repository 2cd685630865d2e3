package viewmodels

/** The component's module for the app's ViewModel factory. */
class ViewModelModule
