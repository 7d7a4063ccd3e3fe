/*
 * Builds ListDetailsViewModel instances for Dagger from fifteen Providers: a SavedStateHandle, use
 * cases for lists, documents, assignees and subscriptions, user preferences, three UI mappers and
 * a purchases repository. The constructor, reached through create, only stores the providers, and
 * nothing is resolved until get runs. get pulls one value from each provider and passes them to
 * newInstance, which calls the view-model constructor. The argument order in get, create and
 * newInstance matches the order of the ListDetailsViewModel constructor's parameters.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details;

import androidx.lifecycle.SavedStateHandle;

import com.ralmelor.familydaily.data.PurchasesRepository;
import com.ralmelor.familydaily.data.local.prefs.UserPreferences;
import com.ralmelor.familydaily.domain.use_cases.GetAssigneesUseCase;
import com.ralmelor.familydaily.domain.use_cases.document.DeleteDocumentUseCase;
import com.ralmelor.familydaily.domain.use_cases.document.DownloadDocumentUseCase;
import com.ralmelor.familydaily.domain.use_cases.list.CheckListItemUseCase;
import com.ralmelor.familydaily.domain.use_cases.list.DeleteListOccurrenceUseCase;
import com.ralmelor.familydaily.domain.use_cases.list.GetListUseCase;
import com.ralmelor.familydaily.domain.use_cases.list.SaveListUseCase;
import com.ralmelor.familydaily.domain.use_cases.list.SplitListUseCase;
import com.ralmelor.familydaily.domain.use_cases.subscription.HasValidSubscriptionUseCase;
import com.ralmelor.familydaily.presentation.mapppers.AttachmentUiMapper;
import com.ralmelor.familydaily.presentation.mapppers.ListItemUiMapper;
import com.ralmelor.familydaily.presentation.mapppers.ReminderUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListDetailsViewModel_Factory implements Factory<ListDetailsViewModel> {
  /**
   * Holds one Provider for each ListDetailsViewModel constructor parameter, declared in the same
   * order. Each provider is read only inside get.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetListUseCase> getListUseCaseProvider;

  private final Provider<SaveListUseCase> saveListUseCaseProvider;

  private final Provider<SplitListUseCase> splitListUseCaseProvider;

  private final Provider<DeleteListOccurrenceUseCase> deleteListOccurrenceUseCaseProvider;

  private final Provider<CheckListItemUseCase> checkListItemUseCaseProvider;

  private final Provider<GetAssigneesUseCase> getAssigneesUseCaseProvider;

  private final Provider<DownloadDocumentUseCase> downloadDocumentUseCaseProvider;

  private final Provider<DeleteDocumentUseCase> deleteDocumentUseCaseProvider;

  private final Provider<HasValidSubscriptionUseCase> hasValidSubscriptionUseCaseProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<AttachmentUiMapper> attachmentUiMapperProvider;

  private final Provider<ListItemUiMapper> listItemUiMapperProvider;

  private final Provider<ReminderUiMapper> reminderUiMapperProvider;

  private final Provider<PurchasesRepository> purchasesRepositoryProvider;

  /**
   * Stores the providers without calling them, so building the factory resolves no dependency. A
   * null provider is not caught here; it shows up as a NullPointerException only when get calls
   * it.
   */
  public ListDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetListUseCase> getListUseCaseProvider,
      Provider<SaveListUseCase> saveListUseCaseProvider,
      Provider<SplitListUseCase> splitListUseCaseProvider,
      Provider<DeleteListOccurrenceUseCase> deleteListOccurrenceUseCaseProvider,
      Provider<CheckListItemUseCase> checkListItemUseCaseProvider,
      Provider<GetAssigneesUseCase> getAssigneesUseCaseProvider,
      Provider<DownloadDocumentUseCase> downloadDocumentUseCaseProvider,
      Provider<DeleteDocumentUseCase> deleteDocumentUseCaseProvider,
      Provider<HasValidSubscriptionUseCase> hasValidSubscriptionUseCaseProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<AttachmentUiMapper> attachmentUiMapperProvider,
      Provider<ListItemUiMapper> listItemUiMapperProvider,
      Provider<ReminderUiMapper> reminderUiMapperProvider,
      Provider<PurchasesRepository> purchasesRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getListUseCaseProvider = getListUseCaseProvider;
    this.saveListUseCaseProvider = saveListUseCaseProvider;
    this.splitListUseCaseProvider = splitListUseCaseProvider;
    this.deleteListOccurrenceUseCaseProvider = deleteListOccurrenceUseCaseProvider;
    this.checkListItemUseCaseProvider = checkListItemUseCaseProvider;
    this.getAssigneesUseCaseProvider = getAssigneesUseCaseProvider;
    this.downloadDocumentUseCaseProvider = downloadDocumentUseCaseProvider;
    this.deleteDocumentUseCaseProvider = deleteDocumentUseCaseProvider;
    this.hasValidSubscriptionUseCaseProvider = hasValidSubscriptionUseCaseProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.attachmentUiMapperProvider = attachmentUiMapperProvider;
    this.listItemUiMapperProvider = listItemUiMapperProvider;
    this.reminderUiMapperProvider = reminderUiMapperProvider;
    this.purchasesRepositoryProvider = purchasesRepositoryProvider;
  }

  /**
   * Each call asks every provider again and builds a new ListDetailsViewModel, so two calls never
   * return the same view model. Whether the dependencies inside it are shared depends on each
   * provider's scope.
   */
  @Override
  public ListDetailsViewModel get() {
    // Providers are called left to right in parameter order, so if one throws, the providers after
    // it are never asked and no view model is built.
    return newInstance(savedStateHandleProvider.get(), getListUseCaseProvider.get(), saveListUseCaseProvider.get(), splitListUseCaseProvider.get(), deleteListOccurrenceUseCaseProvider.get(), checkListItemUseCaseProvider.get(), getAssigneesUseCaseProvider.get(), downloadDocumentUseCaseProvider.get(), deleteDocumentUseCaseProvider.get(), hasValidSubscriptionUseCaseProvider.get(), userPreferencesProvider.get(), attachmentUiMapperProvider.get(), listItemUiMapperProvider.get(), reminderUiMapperProvider.get(), purchasesRepositoryProvider.get());
  }

  /**
   * Does the same as the constructor, so callers can wire the factory by a static call. Every
   * parameter has a distinct Provider type, so swapping two arguments fails to compile instead of
   * misrouting a dependency.
   */
  public static ListDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetListUseCase> getListUseCaseProvider,
      Provider<SaveListUseCase> saveListUseCaseProvider,
      Provider<SplitListUseCase> splitListUseCaseProvider,
      Provider<DeleteListOccurrenceUseCase> deleteListOccurrenceUseCaseProvider,
      Provider<CheckListItemUseCase> checkListItemUseCaseProvider,
      Provider<GetAssigneesUseCase> getAssigneesUseCaseProvider,
      Provider<DownloadDocumentUseCase> downloadDocumentUseCaseProvider,
      Provider<DeleteDocumentUseCase> deleteDocumentUseCaseProvider,
      Provider<HasValidSubscriptionUseCase> hasValidSubscriptionUseCaseProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<AttachmentUiMapper> attachmentUiMapperProvider,
      Provider<ListItemUiMapper> listItemUiMapperProvider,
      Provider<ReminderUiMapper> reminderUiMapperProvider,
      Provider<PurchasesRepository> purchasesRepositoryProvider) {
    return new ListDetailsViewModel_Factory(savedStateHandleProvider, getListUseCaseProvider, saveListUseCaseProvider, splitListUseCaseProvider, deleteListOccurrenceUseCaseProvider, checkListItemUseCaseProvider, getAssigneesUseCaseProvider, downloadDocumentUseCaseProvider, deleteDocumentUseCaseProvider, hasValidSubscriptionUseCaseProvider, userPreferencesProvider, attachmentUiMapperProvider, listItemUiMapperProvider, reminderUiMapperProvider, purchasesRepositoryProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, with no Providers involved.
   * get goes through this method, so the constructor call exists in one place only, and a change
   * to the constructor's parameters means changing this signature together with create, get and
   * the fields.
   */
  public static ListDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetListUseCase getListUseCase, SaveListUseCase saveListUseCase,
      SplitListUseCase splitListUseCase, DeleteListOccurrenceUseCase deleteListOccurrenceUseCase,
      CheckListItemUseCase checkListItemUseCase, GetAssigneesUseCase getAssigneesUseCase,
      DownloadDocumentUseCase downloadDocumentUseCase, DeleteDocumentUseCase deleteDocumentUseCase,
      HasValidSubscriptionUseCase hasValidSubscriptionUseCase, UserPreferences userPreferences,
      AttachmentUiMapper attachmentUiMapper, ListItemUiMapper listItemUiMapper,
      ReminderUiMapper reminderUiMapper, PurchasesRepository purchasesRepository) {
    return new ListDetailsViewModel(savedStateHandle, getListUseCase, saveListUseCase, splitListUseCase, deleteListOccurrenceUseCase, checkListItemUseCase, getAssigneesUseCase, downloadDocumentUseCase, deleteDocumentUseCase, hasValidSubscriptionUseCase, userPreferences, attachmentUiMapper, listItemUiMapper, reminderUiMapper, purchasesRepository);
  }
}
