/*
 * Fills the documentStorageDataSource field of an existing SelectImageMenuBottomSheet.
 * injectMembers asks the stored Provider for an instance and passes it to the static
 * injectDocumentStorageDataSource, which makes the assignment. Because that method writes the
 * field directly, the field has to stay visible to this package.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.select_image;

import com.ralmelor.familydaily.data.local.internal_storage.DocumentStorageDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectImageMenuBottomSheet_MembersInjector implements MembersInjector<SelectImageMenuBottomSheet> {
  private final Provider<DocumentStorageDataSource> documentStorageDataSourceProvider;

  public SelectImageMenuBottomSheet_MembersInjector(
      Provider<DocumentStorageDataSource> documentStorageDataSourceProvider) {
    this.documentStorageDataSourceProvider = documentStorageDataSourceProvider;
  }

  public static MembersInjector<SelectImageMenuBottomSheet> create(
      Provider<DocumentStorageDataSource> documentStorageDataSourceProvider) {
    return new SelectImageMenuBottomSheet_MembersInjector(documentStorageDataSourceProvider);
  }

  @Override
  public void injectMembers(SelectImageMenuBottomSheet instance) {
    // The provider is asked once per injection, so whether two bottom sheets share one data source
    // depends on what the provider returns.
    injectDocumentStorageDataSource(instance, documentStorageDataSourceProvider.get());
  }

  public static void injectDocumentStorageDataSource(SelectImageMenuBottomSheet instance,
      DocumentStorageDataSource documentStorageDataSource) {
    instance.documentStorageDataSource = documentStorageDataSource;
  }
}
