/*
 * Gathers the app's dependency graph into one Koin module that the application starts with. Data
 * holders and the horoscope repository are registered as singletons, and each screen's view model
 * is registered as a viewModel entry. Each entry hands construction to a named definition object,
 * a Function2 over the lookup scope and the injection parameters, so the module only maps types to
 * builders. A lookup goes from the injection site to the matching definition, which may call
 * scope.get for further dependencies or androidContext() for the Android context.
 */
package app.di

import app.dashboard.DailyDashboardViewModel
import app.listeners.SettingsViewModel
import answer.AnswerViewModel
import app.settings.HoroscopeRepository
import com.zalnovik.free12.ui.guides.GuidesViewModel
import cardofdaydetail.DetailViewModel
import com.zalnovik.free12.data.local.ArticlesHolder
import com.zalnovik.free12.data.local.PalmDescriptionHolder
import com.zalnovik.free12.data.local.SignDescriptionsHolder
import com.zalnovik.free12.ui.compatibility.CompatibilityDetailViewModel
import com.zalnovik.free12.ui.fortune_cookie.FortuneCookieViewModel
import com.zalnovik.free12.ui.fortune_shell.FortuneShellViewModel
import com.zalnovik.free12.ui.horoscope.HoroscopeViewModel
import com.zalnovik.free12.ui.bridelio.BrideLioViewModel
import com.zalnovik.free12.ui.sign_description.SignDescriptionViewModel
import selection.SelectionViewModel as CompatibilityViewModel
import crush.CrushViewModel
import empty.EmptyViewModel
import fortune.FortuneViewModel
import app.ui.intro.IntroViewModel
import notification.WorkCanceller
import notifications.NotificationViewModel
import onboarding.OnboardingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import palm.PalmReadingViewModel
import app.ui.paywall.PaywallViewModel
import preferences.PreferencesViewModel
import viewmodels.ChooseSignViewModel
import splash.SplashViewModel
import com.zalnovik.free12.ui.guide.GuideViewModel
import stats.StatsViewModel

/**
 * Definitions resolve lazily at lookup time, so their order inside the module carries no meaning.
 */
public object AppModules {
    /**
     * Start Koin with this module and an Android context set, because several definitions call
     * androidContext().
     */
    public val appModule: Module = module {
        // Each single is built on its first lookup, then reused for the container's lifetime.
        single<WorkCanceller>(definition = WorkCancellerDefinition)
        // ArticlesHolderDefinition calls the constructor with no arguments, so this holder can be
        // resolved even when no Android context was supplied.
        single<ArticlesHolder>(definition = ArticlesHolderDefinition)
        // This is a viewModel entry placed among singles, so it is still built per owner rather
        // than shared for the container's lifetime.
        viewModel<DailyDashboardViewModel>(definition = DailyDashboardViewModelDefinition)
        // This holder and the next both take androidContext(), so the first lookup of either is
        // where a missing context surfaces.
        single<PalmDescriptionHolder>(definition = PalmDescriptionHolderDefinition)
        single<SignDescriptionsHolder>(definition = SignDescriptionsHolderDefinition)
        // Registered under the repository interface, backed by the context-based implementation
        single<HoroscopeRepository>(definition = StorageDefinition)
        // Each viewModel entry gives every ViewModelStore owner its own instance, kept across
        // configuration changes.
        viewModel<CompatibilityViewModel>(definition = CompatibilityViewModelDefinition)
        // FortuneViewModelDefinition calls scope.get<HoroscopeRepository>(), which resolves to the
        // StorageDefinition single above, building SettingsRepository2Impl from androidContext()
        // once on first use.
        viewModel<FortuneViewModel>(definition = FortuneViewModelDefinition)
        viewModel<PalmReadingViewModel>(definition = PalmReadingViewModelDefinition)
        // CompatibilityViewModel is an import alias for selection.SelectionViewModel, so it and
        // this entry register two distinct types.
        viewModel<CompatibilityDetailViewModel>(definition = CompatibilityDetailViewModelDefinition)
        viewModel<EmptyViewModel>(definition = EmptyViewModelDefinition)
        viewModel<ChooseSignViewModel>(definition = ChooseSignViewModelDefinition)
        viewModel<FortuneCookieViewModel>(definition = FortuneCookieViewModelDefinition)
        viewModel<FortuneShellViewModel>(definition = FortuneShellViewModelDefinition)
        viewModel<PreferencesViewModel>(definition = PreferencesViewModelDefinition)
        viewModel<GuidesViewModel>(definition = GuidesViewModelDefinition)
        viewModel<GuideViewModel>(definition = GuideViewModelDefinition)
        viewModel<HoroscopeViewModel>(definition = HoroscopeViewModelDefinition)
        viewModel<OnboardingViewModel>(definition = OnboardingViewModelDefinition)
        viewModel<BrideLioViewModel>(definition = BrideLioViewModelDefinition)
        viewModel<IntroViewModel>(definition = IntroViewModelDefinition)
        viewModel<PaywallViewModel>(definition = PaywallViewModelDefinition)
        viewModel<NotificationViewModel>(definition = NotificationViewModelDefinition)
        viewModel<SettingsViewModel>(definition = SettingsViewModelDefinition)
        viewModel<SignDescriptionViewModel>(definition = SignDescriptionViewModelDefinition)
        viewModel<StatsViewModel>(definition = StatsViewModelDefinition)
        viewModel<SplashViewModel>(definition = SplashViewModelDefinition)
        viewModel<AnswerViewModel>(definition = AnswerViewModelDefinition)
        viewModel<CrushViewModel>(definition = CrushViewModelDefinition)
        // Because each builder is a separate Function2 object, what a view model receives is
        // decided entirely inside its own definition, not in this module.
        viewModel<DetailViewModel>(definition = DetailViewModelDefinition)
    }
}
