/*
 * Builds a new RewardErrorDialogInjector on each call and never reads the dependencies passed in.
 */
package app.presentation.reward

class RewardDependenciesFactory : (RewardDependencies) -> RewardErrorDialogInjector {

    override fun invoke(dependencies: RewardDependencies): RewardErrorDialogInjector {
        return RewardErrorDialogInjector()
    }

}
