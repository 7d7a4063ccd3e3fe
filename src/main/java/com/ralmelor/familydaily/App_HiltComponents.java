/*
 * Builds the app's dependency-injection graph as a tree of Dagger components. The root is
 * SingletonC, with ActivityRetainedC and ServiceC as its children. ActivityRetainedC is the parent
 * of ActivityC and ViewModelC, ActivityC is the parent of FragmentC and ViewC, and FragmentC is
 * the parent of ViewWithFragmentC. A parent adopts each child through a small module whose
 * subcomponents attribute puts the child's Builder into the parent's graph, and a @Binds method
 * then exposes that Builder under a Hilt builder type. The entry-point interfaces on each
 * component are how Hilt's component managers reach those builders, so components are built
 * top-down. Injector interfaces decide which Android classes a component can inject, and the
 * component a module is installed in decides who can see its bindings.
 */
package com.ralmelor.familydaily;

import com.ralmelor.familydaily.di.CoroutineScopeModule;
import com.ralmelor.familydaily.di.DataStoreModule;
import com.ralmelor.familydaily.di.DbModule;
import com.ralmelor.familydaily.di.DispatcherModule;
import com.ralmelor.familydaily.di.EventBusModule;
import com.ralmelor.familydaily.di.MapperModule;
import com.ralmelor.familydaily.di.NetworkModule;
import com.ralmelor.familydaily.di.PlacesModule;
import com.ralmelor.familydaily.di.PreferencesModule;
import com.ralmelor.familydaily.di.RealmModule;
import com.ralmelor.familydaily.di.RepositoryModule;
import com.ralmelor.familydaily.di.ServiceModule;
import com.ralmelor.familydaily.di.SynchronizerModule;
import com.ralmelor.familydaily.di.UtilsModule;
import com.ralmelor.familydaily.firebase.notifications.MyFirebaseMessagingService_GeneratedInjector;
import com.ralmelor.familydaily.presentation.auth.ask_reset_password.AskResetPasswordActivity_GeneratedInjector;
import com.ralmelor.familydaily.presentation.auth.ask_reset_password.AskResetPasswordViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.auth.create_new_password.CreateNewPasswordActivity_GeneratedInjector;
import com.ralmelor.familydaily.presentation.auth.create_new_password.CreateNewPasswordViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.auth.scan_qr_code.QrLoginActivity_GeneratedInjector;
import com.ralmelor.familydaily.presentation.auth.scan_qr_code.QrLoginViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.auth.scan_qr_code.qr_code_via_email.SendQrCodeViaEmailBottomSheetDialog_GeneratedInjector;
import com.ralmelor.familydaily.presentation.auth.scan_qr_code.qr_code_via_email.SendQrCodeViaEmailViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.common.bottom_sheet.attachments.add.AddAttachmentMenuBottomSheet_GeneratedInjector;
import com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.ImagePickerBottomSheetDialogFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.RepeatBottomSheetDialogFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.chefs.ChefPicker_GeneratedInjector;
import com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.chefs.ChefsPickerViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.custom_color.CustomColorPicker_GeneratedInjector;
import com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.custom_color.CustomColorViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.search_location.SearchLocationBottomSheetDialogFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.search_location.SearchLocationViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.common.bottom_sheet.select_image.SelectImageMenuBottomSheet_GeneratedInjector;
import com.ralmelor.familydaily.presentation.log_in.LogInActivity_GeneratedInjector;
import com.ralmelor.familydaily.presentation.log_in.LogInViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.MainActivity_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.MainViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.RefreshViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.calendar.Calendar2Fragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.calendar.Calendar2ViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.calendar.Calendar3Fragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.calendar.CalendarFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.calendar.CalendarViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.calendar.DayFamilyWrapperFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.calendar.DayListViewWrapperFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.calendar.IndividualViewWrapperFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.calendar.MonthViewWrapperFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.calendar.ThreeDaysViewWrapperFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.calendar.WeekViewWrapperFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.day_family_view.DayFamilyViewCalendarFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.day_family_view.DayFamilyViewCalendarViewTypeViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.day_individual_view.DayIndividualViewCalendarFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.day_individual_view.DayIndividualViewCalendarViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.month_view.MonthCalendarViewTypeViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.month_view.MonthViewCalendarFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.month_view.all_event_today.AllEventsTodayFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.month_view.all_event_today.AllEventsTodayViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.three_days.ThreeDaysCalendarViewTypeViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.three_days.ThreeDaysViewCalendarFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.week.WeekViewCalendarFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.week.WeekViewCalendarViewTypeViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.calendar.details.EventDetailsFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.calendar.details.EventDetailsViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.calendar.more.CalendarMoreFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.calendar.more.CalendarMoreViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.home.HomeFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.home.HomeViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.home.stickynotes.StickyNoteDetailFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.home.stickynotes.StickyNoteDetailViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.list.ListFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.list.ListViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.list.details.ListDetailsFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.list.details.ListDetailsViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.list.recently_deleted.ListRecentDeletedFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.list.recently_deleted.ListRecentlyDeletedViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.MealPlanFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.MealPlanViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.MealsDetailsFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.MealsDetailsViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_ingredients.AddIngredientsBottomSheetDialogFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_ingredients.AddIngredientsViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_instructions.AddInstructionsBottomSheetDialogFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_instructions.AddInstructionsViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_to_shopping_list.SelectIngredientsFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_to_shopping_list.SelectIngredientsViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.choose_shopping_list.ChooseShoppingListFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.choose_shopping_list.ChooseShoppingListViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.dish_details.DishDetailsFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.dish_details.DishDetailsViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.more.MealPlanMoreFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.more.MealPlanMoreViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.RecipesFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.RecipesViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.cooking_mode.CookingModeFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details.RecipeDetailsFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details.RecipeDetailsViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.explore.ExploreFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.explore.ExploreViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.explore.filters.CookTimeFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.explore.filters.CuisineFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.explore.filters.MealTypeFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.favorites.FavoritesFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.favorites.FavoritesViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.recents.RecentsFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.recents.RecentsViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.day.MealPlanDayFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.day.MealPlanDayViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.three_days.MealPlanThreeDaysFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.three_days.MealPlanThreeDaysViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.week.MealPlanWeekFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.week.MealPlanWeekViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.settings.SettingsFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.settings.SettingsViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.CalendarSettingsFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.CalendarSettingsViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.colors_settings.ColorsSettingsFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.colors_settings.ColorsSettingsViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.ImportCalendarFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.ImportCalendarViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendar_account_details.GoogleCalendarDetailsSettingsFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendar_account_details.GoogleCalendarDetailsSettingsViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendar_account_details.GoogleCalendarWhoCanViewPicker_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendar_accounts_settings.GoogleCalendarAccountsSettingViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendar_accounts_settings.GoogleCalendarAccountsSettingsFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendars.GoogleAccountCalendarsSettingsViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendars.GoogleCalendarsSettingsFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendars.RemoveGoogleAccountFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.settings.change_password.ChangePasswordFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.settings.change_password.ChangePasswordViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.settings.content_type.ContentTypeFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.settings.content_type.ContentTypeViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.settings.debug.DebugFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.settings.debug.DebugViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.settings.family_settings.FamilySettingsFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.settings.family_settings.FamilySettingsViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.settings.family_settings.deactivate.DeactivateFamilyAccountFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.settings.family_settings.deactivate.DeactivateFamilyAccountViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.settings.meal_plan_settings.MealPlanSettingsFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.settings.meal_plan_settings.MealPlanSettingsViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.settings.notifications_settings.NotificationSettingsFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.settings.notifications_settings.email_notifications.EmailNotificationsSettingsFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.settings.notifications_settings.email_notifications.EmailNotificationsSettingsViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.settings.notifications_settings.push_notifications.PushNotificationsSettingsFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.settings.notifications_settings.push_notifications.PushNotificationsSettingsViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.settings.profile_settings.ProfileSettingsFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.settings.profile_settings.ProfileSettingsViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.ShoppingListSettingsFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.customize_catalog.CustomizeShoppingCatalogFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.customize_catalog.CustomizeShoppingCatalogViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.customize_category.CustomizeShoppingCategoryFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.customize_category.CustomizeShoppingCategoryViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.reset_customization.ResetCustomizationDialogFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.reset_customization.ResetCustomizationViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.settings.subscription_settings.PurchasesViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.settings.subscription_settings.SubscriptionSettingsFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.settings.subscription_settings.SubscriptionSettingsViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.shopping.ShoppingFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.shopping.ShoppingViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.ShoppingDetailsFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.ShoppingDetailsViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.add_shopping_items.AddShoppingItemsFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.add_shopping_items.AddShoppingItemsViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_item_details.ShoppingItemDetailsFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_item_details.ShoppingItemDetailsViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.main.ui.shopping.recently_deleted.ShoppingListRecentDeletedFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.main.ui.shopping.recently_deleted.ShoppingListRecentlyDeletedViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.payments.all_plans.AdvertisementDialogFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.payments.all_plans.AllPlansDialogFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.payments.all_plans.AllPlansViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.payments.free_trial.confirmation.FreeTrialConfirmationDialogFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.payments.free_trial.confirmation.FreeTrialConfirmationViewModel_HiltModules;
import com.ralmelor.familydaily.presentation.payments.free_trial.instroduction.FreeTrialIntroductionDialogFragment_GeneratedInjector;
import com.ralmelor.familydaily.presentation.payments.free_trial.instroduction.FreeTrialIntroductionViewModel_HiltModules;
import com.ralmelor.familydaily.spoonacular.di.NetworkSpoonacularModule;
import com.ralmelor.familydaily.ui.auth.member_list.MemberListActivity_GeneratedInjector;
import com.ralmelor.familydaily.ui.auth.member_list.MemberListViewModel_HiltModules;
import com.ralmelor.familydaily.ui.auth.member_list.delete.DeleteFamilyProfileDialogFragment_GeneratedInjector;
import com.ralmelor.familydaily.ui.auth.member_list.delete.DeleteFamilyProfileViewModel_HiltModules;
import com.ralmelor.familydaily.ui.auth.profile.confirm.ConfirmFamilyProfileActivity_GeneratedInjector;
import com.ralmelor.familydaily.ui.auth.profile.confirm.ConfirmFamilyProfileViewModel_HiltModules;
import com.ralmelor.familydaily.ui.auth.profile.family.create.CreateFamilyProfileActivity_GeneratedInjector;
import com.ralmelor.familydaily.ui.auth.profile.family.create.CreateFamilyProfileViewModel_HiltModules;
import com.ralmelor.familydaily.ui.auth.profile.family.edit.EditFamilyProfileActivity_GeneratedInjector;
import com.ralmelor.familydaily.ui.auth.profile.family.edit.EditFamilyProfileViewModel_HiltModules;
import com.ralmelor.familydaily.ui.auth.profile.main.create.CreateMainProfileActivity_GeneratedInjector;
import com.ralmelor.familydaily.ui.auth.profile.main.create.CreateMainProfileViewModel_HiltModules;
import com.ralmelor.familydaily.ui.auth.profile.main.edit.EditMainProfileActivity_GeneratedInjector;
import com.ralmelor.familydaily.ui.auth.profile.main.edit.EditMainProfileViewModel_HiltModules;
import com.ralmelor.familydaily.ui.logs.LogsBottomSheetDialogFragment_GeneratedInjector;
import com.ralmelor.familydaily.ui.logs.LogsViewModel_HiltModules;
import com.ralmelor.familydaily.ui.qr_code.QrCodeActivity_GeneratedInjector;
import com.ralmelor.familydaily.ui.qr_code.QrCodeViewModel_HiltModules;
import com.ralmelor.familydaily.ui.sign_up.SignUpActivity_GeneratedInjector;
import com.ralmelor.familydaily.ui.sign_up.SignUpViewModel_HiltModules;
import com.ralmelor.familydaily.ui.splash.SplashActivity_GeneratedInjector;
import com.ralmelor.familydaily.ui.splash.SplashViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Dagger reads the annotations on the nested types and implements the abstract classes and builder
 * interfaces. This outer class only groups them. Parent and child links come from where each
 * builder module is listed, not from the order of the declarations below, so
 * FragmentCBuilderModule can appear after FragmentC and still be used by ActivityC.
 */
public final class App_HiltComponents {
  /**
   * The private constructor, together with the lack of any static members, means the outer class
   * is never instantiated and never used as a value. Only its nested types are referenced, by
   * name, from annotations and implements clauses.
   */
  private App_HiltComponents() {
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          CoroutineScopeModule.class,
          DataStoreModule.class,
          DbModule.class,
          DispatcherModule.class,
          EventBusModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class,
          NetworkSpoonacularModule.class,
          PlacesModule.class,
          PreferencesModule.class,
          RealmModule.class,
          RepositoryModule.class,
          ServiceModule.class,
          SynchronizerModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);

  }

  /**
   * Listed in ActivityRetainedC, so every ActivityC is built from a retained component and
   * inherits the retained and singleton bindings. In Hilt, the retained component survives
   * configuration changes while an activity component is rebuilt for each new activity instance.
   * Anything installed in ActivityC is therefore per activity instance.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Dagger answers a request for ActivityComponentBuilder with a new ActivityC.Builder.
     * ActivityRetainedC hands this builder out through
     * ActivityComponentManager.ActivityComponentBuilderEntryPoint. That means an activity's
     * component can only be created after its retained component exists.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);

  }

  /**
   * Holds the builders for ActivityC and ViewModelC, the retained-lifecycle module, and one
   * KeyModule per ViewModel. Each ViewModel is registered across two levels: its KeyModule is here
   * and the matching BindsModule is in ViewModelC. For example,
   * HomeViewModel_HiltModules.KeyModule is listed here and HomeViewModel_HiltModules.BindsModule
   * is listed at the ViewModel level. Adding a ViewModel therefore means adding an entry to both
   * lists. ActivityRetainedLifecycleEntryPoint pairs with the LifecycleModule in this list, and
   * ActivityComponentBuilderEntryPoint is how activity components are started from here.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AddIngredientsViewModel_HiltModules.KeyModule.class,
          AddInstructionsViewModel_HiltModules.KeyModule.class,
          AddShoppingItemsViewModel_HiltModules.KeyModule.class,
          AllEventsTodayViewModel_HiltModules.KeyModule.class,
          AllPlansViewModel_HiltModules.KeyModule.class,
          AskResetPasswordViewModel_HiltModules.KeyModule.class,
          Calendar2ViewModel_HiltModules.KeyModule.class,
          CalendarMoreViewModel_HiltModules.KeyModule.class,
          CalendarSettingsViewModel_HiltModules.KeyModule.class,
          CalendarViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          ChefsPickerViewModel_HiltModules.KeyModule.class,
          ChooseShoppingListViewModel_HiltModules.KeyModule.class,
          ColorsSettingsViewModel_HiltModules.KeyModule.class,
          ConfirmFamilyProfileViewModel_HiltModules.KeyModule.class,
          ContentTypeViewModel_HiltModules.KeyModule.class,
          CreateFamilyProfileViewModel_HiltModules.KeyModule.class,
          CreateMainProfileViewModel_HiltModules.KeyModule.class,
          CreateNewPasswordViewModel_HiltModules.KeyModule.class,
          CustomColorViewModel_HiltModules.KeyModule.class,
          CustomizeShoppingCatalogViewModel_HiltModules.KeyModule.class,
          CustomizeShoppingCategoryViewModel_HiltModules.KeyModule.class,
          DayFamilyViewCalendarViewTypeViewModel_HiltModules.KeyModule.class,
          DayIndividualViewCalendarViewModel_HiltModules.KeyModule.class,
          DeactivateFamilyAccountViewModel_HiltModules.KeyModule.class,
          DebugViewModel_HiltModules.KeyModule.class,
          DeleteFamilyProfileViewModel_HiltModules.KeyModule.class,
          DishDetailsViewModel_HiltModules.KeyModule.class,
          EditFamilyProfileViewModel_HiltModules.KeyModule.class,
          EditMainProfileViewModel_HiltModules.KeyModule.class,
          EmailNotificationsSettingsViewModel_HiltModules.KeyModule.class,
          EventDetailsViewModel_HiltModules.KeyModule.class,
          ExploreViewModel_HiltModules.KeyModule.class,
          FamilySettingsViewModel_HiltModules.KeyModule.class,
          FavoritesViewModel_HiltModules.KeyModule.class,
          FreeTrialConfirmationViewModel_HiltModules.KeyModule.class,
          FreeTrialIntroductionViewModel_HiltModules.KeyModule.class,
          GoogleAccountCalendarsSettingsViewModel_HiltModules.KeyModule.class,
          GoogleCalendarAccountsSettingViewModel_HiltModules.KeyModule.class,
          GoogleCalendarDetailsSettingsViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          ImportCalendarViewModel_HiltModules.KeyModule.class,
          ListDetailsViewModel_HiltModules.KeyModule.class,
          ListRecentlyDeletedViewModel_HiltModules.KeyModule.class,
          ListViewModel_HiltModules.KeyModule.class,
          LogInViewModel_HiltModules.KeyModule.class,
          LogsViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MealPlanDayViewModel_HiltModules.KeyModule.class,
          MealPlanMoreViewModel_HiltModules.KeyModule.class,
          MealPlanSettingsViewModel_HiltModules.KeyModule.class,
          MealPlanThreeDaysViewModel_HiltModules.KeyModule.class,
          MealPlanViewModel_HiltModules.KeyModule.class,
          MealPlanWeekViewModel_HiltModules.KeyModule.class,
          MealsDetailsViewModel_HiltModules.KeyModule.class,
          MemberListViewModel_HiltModules.KeyModule.class,
          MonthCalendarViewTypeViewModel_HiltModules.KeyModule.class,
          ProfileSettingsViewModel_HiltModules.KeyModule.class,
          PurchasesViewModel_HiltModules.KeyModule.class,
          PushNotificationsSettingsViewModel_HiltModules.KeyModule.class,
          QrCodeViewModel_HiltModules.KeyModule.class,
          QrLoginViewModel_HiltModules.KeyModule.class,
          RecentsViewModel_HiltModules.KeyModule.class,
          RecipeDetailsViewModel_HiltModules.KeyModule.class,
          RecipesViewModel_HiltModules.KeyModule.class,
          RefreshViewModel_HiltModules.KeyModule.class,
          ResetCustomizationViewModel_HiltModules.KeyModule.class,
          SearchLocationViewModel_HiltModules.KeyModule.class,
          SelectIngredientsViewModel_HiltModules.KeyModule.class,
          SendQrCodeViaEmailViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          ShoppingDetailsViewModel_HiltModules.KeyModule.class,
          ShoppingItemDetailsViewModel_HiltModules.KeyModule.class,
          ShoppingListRecentlyDeletedViewModel_HiltModules.KeyModule.class,
          ShoppingViewModel_HiltModules.KeyModule.class,
          SignUpViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          StickyNoteDetailViewModel_HiltModules.KeyModule.class,
          SubscriptionSettingsViewModel_HiltModules.KeyModule.class,
          ThreeDaysCalendarViewTypeViewModel_HiltModules.KeyModule.class,
          WeekViewCalendarViewTypeViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Declares no methods of its own and inherits them all from Hilt's
    // ActivityRetainedComponentBuilder, which Dagger implements. This is the type that the @Binds
    // in ActivityRetainedCBuilderModule aliases. It is reachable only through SingletonC, so a
    // retained component cannot exist without the root.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Listed in ActivityRetainedC rather than ActivityC, which makes ViewModelC a sibling of
   * ActivityC, not its child. A ViewModel's graph therefore sees singleton and retained bindings
   * but nothing installed in ActivityC, such as UtilsModule or the activity wrapper modules.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Dagger answers a request for ViewModelComponentBuilder with a new ViewModelC.Builder. The
     * HiltViewModelFactory side asks for the library builder type, and this alias routes that
     * request to ViewModelC.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);

  }

  /**
   * Holds each ViewModel's BindsModule, plus MapperModule and the HiltViewModelFactory module.
   * Here is how placement affects visibility, traced through the tree. MapperModule is installed
   * only here, so HomeViewModel can receive a mapper binding but HomeFragment cannot, because
   * FragmentC descends from ActivityC, not ViewModelC. UtilsModule is the reverse: it is reachable
   * from HomeFragment but not from HomeViewModel. ViewModelFactoriesEntryPoint is how
   * HiltViewModelFactory reads the ViewModel providers that the BindsModules contribute.
   */
  @Subcomponent(
      modules = {
          AddIngredientsViewModel_HiltModules.BindsModule.class,
          AddInstructionsViewModel_HiltModules.BindsModule.class,
          AddShoppingItemsViewModel_HiltModules.BindsModule.class,
          AllEventsTodayViewModel_HiltModules.BindsModule.class,
          AllPlansViewModel_HiltModules.BindsModule.class,
          AskResetPasswordViewModel_HiltModules.BindsModule.class,
          Calendar2ViewModel_HiltModules.BindsModule.class,
          CalendarMoreViewModel_HiltModules.BindsModule.class,
          CalendarSettingsViewModel_HiltModules.BindsModule.class,
          CalendarViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          ChefsPickerViewModel_HiltModules.BindsModule.class,
          ChooseShoppingListViewModel_HiltModules.BindsModule.class,
          ColorsSettingsViewModel_HiltModules.BindsModule.class,
          ConfirmFamilyProfileViewModel_HiltModules.BindsModule.class,
          ContentTypeViewModel_HiltModules.BindsModule.class,
          CreateFamilyProfileViewModel_HiltModules.BindsModule.class,
          CreateMainProfileViewModel_HiltModules.BindsModule.class,
          CreateNewPasswordViewModel_HiltModules.BindsModule.class,
          CustomColorViewModel_HiltModules.BindsModule.class,
          CustomizeShoppingCatalogViewModel_HiltModules.BindsModule.class,
          CustomizeShoppingCategoryViewModel_HiltModules.BindsModule.class,
          DayFamilyViewCalendarViewTypeViewModel_HiltModules.BindsModule.class,
          DayIndividualViewCalendarViewModel_HiltModules.BindsModule.class,
          DeactivateFamilyAccountViewModel_HiltModules.BindsModule.class,
          DebugViewModel_HiltModules.BindsModule.class,
          DeleteFamilyProfileViewModel_HiltModules.BindsModule.class,
          DishDetailsViewModel_HiltModules.BindsModule.class,
          EditFamilyProfileViewModel_HiltModules.BindsModule.class,
          EditMainProfileViewModel_HiltModules.BindsModule.class,
          EmailNotificationsSettingsViewModel_HiltModules.BindsModule.class,
          EventDetailsViewModel_HiltModules.BindsModule.class,
          ExploreViewModel_HiltModules.BindsModule.class,
          FamilySettingsViewModel_HiltModules.BindsModule.class,
          FavoritesViewModel_HiltModules.BindsModule.class,
          FreeTrialConfirmationViewModel_HiltModules.BindsModule.class,
          FreeTrialIntroductionViewModel_HiltModules.BindsModule.class,
          GoogleAccountCalendarsSettingsViewModel_HiltModules.BindsModule.class,
          GoogleCalendarAccountsSettingViewModel_HiltModules.BindsModule.class,
          GoogleCalendarDetailsSettingsViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          ImportCalendarViewModel_HiltModules.BindsModule.class,
          ListDetailsViewModel_HiltModules.BindsModule.class,
          ListRecentlyDeletedViewModel_HiltModules.BindsModule.class,
          ListViewModel_HiltModules.BindsModule.class,
          LogInViewModel_HiltModules.BindsModule.class,
          LogsViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MealPlanDayViewModel_HiltModules.BindsModule.class,
          MealPlanMoreViewModel_HiltModules.BindsModule.class,
          MealPlanSettingsViewModel_HiltModules.BindsModule.class,
          MealPlanThreeDaysViewModel_HiltModules.BindsModule.class,
          MealPlanViewModel_HiltModules.BindsModule.class,
          MealPlanWeekViewModel_HiltModules.BindsModule.class,
          MealsDetailsViewModel_HiltModules.BindsModule.class,
          MemberListViewModel_HiltModules.BindsModule.class,
          MonthCalendarViewTypeViewModel_HiltModules.BindsModule.class,
          ProfileSettingsViewModel_HiltModules.BindsModule.class,
          PurchasesViewModel_HiltModules.BindsModule.class,
          PushNotificationsSettingsViewModel_HiltModules.BindsModule.class,
          QrCodeViewModel_HiltModules.BindsModule.class,
          QrLoginViewModel_HiltModules.BindsModule.class,
          RecentsViewModel_HiltModules.BindsModule.class,
          RecipeDetailsViewModel_HiltModules.BindsModule.class,
          RecipesViewModel_HiltModules.BindsModule.class,
          RefreshViewModel_HiltModules.BindsModule.class,
          ResetCustomizationViewModel_HiltModules.BindsModule.class,
          SearchLocationViewModel_HiltModules.BindsModule.class,
          SelectIngredientsViewModel_HiltModules.BindsModule.class,
          SendQrCodeViaEmailViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          ShoppingDetailsViewModel_HiltModules.BindsModule.class,
          ShoppingItemDetailsViewModel_HiltModules.BindsModule.class,
          ShoppingListRecentlyDeletedViewModel_HiltModules.BindsModule.class,
          ShoppingViewModel_HiltModules.BindsModule.class,
          SignUpViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          StickyNoteDetailViewModel_HiltModules.BindsModule.class,
          SubscriptionSettingsViewModel_HiltModules.BindsModule.class,
          ThreeDaysCalendarViewTypeViewModel_HiltModules.BindsModule.class,
          WeekViewCalendarViewTypeViewModel_HiltModules.BindsModule.class,
          MapperModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // In Hilt, a new ViewModelComponent is built for each ViewModel the factory creates.
    // ViewModel-scoped bindings are therefore shared only within the graph of one ViewModel
    // instance, never between two ViewModels. The builder inherits its methods from
    // ViewModelComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level component. UtilsModule is installed here, so its bindings reach activities,
   * their fragments and their views, but not ViewModels or the messaging service.
   * FragmentCBuilderModule and ViewCBuilderModule make FragmentC and ViewC its children. Each of
   * the fourteen activity injectors listed adds an inject method to this component, so a new
   * injectable activity needs its injector added to this list. The DefaultViewModelFactories and
   * HiltViewModelFactory entry points support ViewModel creation from an activity. The fragment
   * and view builder entry points start the child components.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          UtilsModule.class
      }
  )
  public abstract static class ActivityC implements AskResetPasswordActivity_GeneratedInjector,
      CreateNewPasswordActivity_GeneratedInjector,
      QrLoginActivity_GeneratedInjector,
      LogInActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      MemberListActivity_GeneratedInjector,
      ConfirmFamilyProfileActivity_GeneratedInjector,
      CreateFamilyProfileActivity_GeneratedInjector,
      EditFamilyProfileActivity_GeneratedInjector,
      CreateMainProfileActivity_GeneratedInjector,
      EditMainProfileActivity_GeneratedInjector,
      QrCodeActivity_GeneratedInjector,
      SignUpActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Inherits ActivityComponentBuilder, which takes the Activity instance before build(). That is
    // how the activity itself becomes a binding that fragment and view components under it can
    // request.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, so ViewC serves views whose host is an activity rather than a
   * fragment. Such views see activity-level bindings but nothing from FragmentC.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Dagger answers a request for ViewComponentBuilder with a new ViewC.Builder. ActivityC
     * exposes this builder through ViewComponentManager.ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);

  }

  /**
   * No module is installed here and no injector interface is listed. ViewC therefore adds no
   * bindings of its own and provides only what ActivityC and its ancestors already provide.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Inherits ViewComponentBuilder, which takes the View instance. It is available only from an
     * existing ActivityC, so a view component is always nested under its activity's component.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Installed directly in SingletonC, so service components skip the retained and activity levels
   * entirely. A service can inject singleton-level bindings, but nothing from RepositoryModule's
   * siblings at lower levels, UtilsModule or MapperModule.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Dagger answers a request for ServiceComponentBuilder with a new ServiceC.Builder.
     * ServiceComponentManager obtains it through the ServiceComponentBuilderEntryPoint that
     * SingletonC implements.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);

  }

  /**
   * The only service injector listed is MyFirebaseMessagingService_GeneratedInjector, so that
   * service is the only one this graph can inject. Another injectable service would need its
   * injector added here. No modules are installed, so everything the service injects comes from
   * SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements MyFirebaseMessagingService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Inherits ServiceComponentBuilder, which takes the Service instance before build(). One
     * ServiceC is created per service instance from the root.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Fragment-level component. Its only module is the builder for ViewWithFragmentC, so every
   * binding a fragment injects comes from ActivityC, ActivityRetainedC or SingletonC. The injector
   * list covers screen fragments as well as dialog and bottom-sheet fragments, and a new
   * injectable fragment needs its injector added here.
   * DefaultViewModelFactories.FragmentEntryPoint supports ViewModel creation from a fragment.
   * ViewWithFragmentComponentBuilderEntryPoint starts components for views inside a fragment.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements SendQrCodeViaEmailBottomSheetDialog_GeneratedInjector,
      AddAttachmentMenuBottomSheet_GeneratedInjector,
      ImagePickerBottomSheetDialogFragment_GeneratedInjector,
      RepeatBottomSheetDialogFragment_GeneratedInjector,
      ChefPicker_GeneratedInjector,
      CustomColorPicker_GeneratedInjector,
      SearchLocationBottomSheetDialogFragment_GeneratedInjector,
      SelectImageMenuBottomSheet_GeneratedInjector,
      Calendar2Fragment_GeneratedInjector,
      Calendar3Fragment_GeneratedInjector,
      CalendarFragment_GeneratedInjector,
      DayFamilyWrapperFragment_GeneratedInjector,
      DayListViewWrapperFragment_GeneratedInjector,
      IndividualViewWrapperFragment_GeneratedInjector,
      MonthViewWrapperFragment_GeneratedInjector,
      ThreeDaysViewWrapperFragment_GeneratedInjector,
      WeekViewWrapperFragment_GeneratedInjector,
      DayFamilyViewCalendarFragment_GeneratedInjector,
      DayIndividualViewCalendarFragment_GeneratedInjector,
      MonthViewCalendarFragment_GeneratedInjector,
      AllEventsTodayFragment_GeneratedInjector,
      ThreeDaysViewCalendarFragment_GeneratedInjector,
      WeekViewCalendarFragment_GeneratedInjector,
      EventDetailsFragment_GeneratedInjector,
      CalendarMoreFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      StickyNoteDetailFragment_GeneratedInjector,
      ListFragment_GeneratedInjector,
      ListDetailsFragment_GeneratedInjector,
      ListRecentDeletedFragment_GeneratedInjector,
      MealPlanFragment_GeneratedInjector,
      MealsDetailsFragment_GeneratedInjector,
      AddIngredientsBottomSheetDialogFragment_GeneratedInjector,
      AddInstructionsBottomSheetDialogFragment_GeneratedInjector,
      SelectIngredientsFragment_GeneratedInjector,
      ChooseShoppingListFragment_GeneratedInjector,
      DishDetailsFragment_GeneratedInjector,
      MealPlanMoreFragment_GeneratedInjector,
      RecipesFragment_GeneratedInjector,
      CookingModeFragment_GeneratedInjector,
      RecipeDetailsFragment_GeneratedInjector,
      ExploreFragment_GeneratedInjector,
      CookTimeFragment_GeneratedInjector,
      CuisineFragment_GeneratedInjector,
      MealTypeFragment_GeneratedInjector,
      FavoritesFragment_GeneratedInjector,
      RecentsFragment_GeneratedInjector,
      MealPlanDayFragment_GeneratedInjector,
      MealPlanThreeDaysFragment_GeneratedInjector,
      MealPlanWeekFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      CalendarSettingsFragment_GeneratedInjector,
      ColorsSettingsFragment_GeneratedInjector,
      ImportCalendarFragment_GeneratedInjector,
      GoogleCalendarDetailsSettingsFragment_GeneratedInjector,
      GoogleCalendarWhoCanViewPicker_GeneratedInjector,
      GoogleCalendarAccountsSettingsFragment_GeneratedInjector,
      GoogleCalendarsSettingsFragment_GeneratedInjector,
      RemoveGoogleAccountFragment_GeneratedInjector,
      ChangePasswordFragment_GeneratedInjector,
      ContentTypeFragment_GeneratedInjector,
      DebugFragment_GeneratedInjector,
      FamilySettingsFragment_GeneratedInjector,
      DeactivateFamilyAccountFragment_GeneratedInjector,
      MealPlanSettingsFragment_GeneratedInjector,
      NotificationSettingsFragment_GeneratedInjector,
      EmailNotificationsSettingsFragment_GeneratedInjector,
      PushNotificationsSettingsFragment_GeneratedInjector,
      ProfileSettingsFragment_GeneratedInjector,
      ShoppingListSettingsFragment_GeneratedInjector,
      CustomizeShoppingCatalogFragment_GeneratedInjector,
      CustomizeShoppingCategoryFragment_GeneratedInjector,
      ResetCustomizationDialogFragment_GeneratedInjector,
      SubscriptionSettingsFragment_GeneratedInjector,
      ShoppingFragment_GeneratedInjector,
      ShoppingDetailsFragment_GeneratedInjector,
      AddShoppingItemsFragment_GeneratedInjector,
      ShoppingItemDetailsFragment_GeneratedInjector,
      ShoppingListRecentDeletedFragment_GeneratedInjector,
      AdvertisementDialogFragment_GeneratedInjector,
      AllPlansDialogFragment_GeneratedInjector,
      FreeTrialConfirmationDialogFragment_GeneratedInjector,
      FreeTrialIntroductionDialogFragment_GeneratedInjector,
      DeleteFamilyProfileDialogFragment_GeneratedInjector,
      LogsBottomSheetDialogFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Inherits FragmentComponentBuilder, which takes the Fragment instance. It is obtained from
    // ActivityC through FragmentComponentBuilderEntryPoint, so the host activity's component must
    // already exist before a fragment's component can be built.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Dagger answers a request for ViewWithFragmentComponentBuilder with a new
     * ViewWithFragmentC.Builder. FragmentC exposes this builder through
     * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);

  }

  /**
   * Referenced from ActivityC's module list, which is what makes FragmentC a child of the activity
   * component. Its place after FragmentC in this file has no effect on the graph.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Dagger answers a request for FragmentComponentBuilder with a new FragmentC.Builder.
     * ActivityC hands this builder out through
     * FragmentComponentManager.FragmentComponentBuilderEntryPoint.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);

  }

  /**
   * Serves views hosted in a fragment. As a child of FragmentC, it sees the fragment binding and
   * everything above it, whereas ViewC under ActivityC does not see the fragment. It installs no
   * modules and lists no injectors of its own.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Inherits ViewWithFragmentComponentBuilder, which takes the View instance. It is reachable
     * only from an existing FragmentC, so the chain is root, retained, activity, fragment, then
     * view.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
