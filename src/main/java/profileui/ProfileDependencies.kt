package profileui

/** The wiring's name for the profile-change domain's dependencies (di2.AppComponentHolder; ProfileFeatureImpl implements them). */
typealias ProfileDependencies = di2.AppComponent
