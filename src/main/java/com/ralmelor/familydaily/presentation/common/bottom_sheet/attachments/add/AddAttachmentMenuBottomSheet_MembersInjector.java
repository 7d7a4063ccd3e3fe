/*
 * Fills the documentStorageDataSource field of an AddAttachmentMenuBottomSheet through Dagger
 * member injection. The provider handed to the constructor or to create is kept. On each
 * injectMembers call it is asked for one value, and the static helper writes that value straight
 * onto the instance.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.attachments.add;

import com.ralmelor.familydaily.data.local.internal_storage.DocumentStorageDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAttachmentMenuBottomSheet_MembersInjector implements MembersInjector<AddAttachmentMenuBottomSheet> {
  private final Provider<DocumentStorageDataSource> documentStorageDataSourceProvider;

  public AddAttachmentMenuBottomSheet_MembersInjector(
      Provider<DocumentStorageDataSource> documentStorageDataSourceProvider) {
    this.documentStorageDataSourceProvider = documentStorageDataSourceProvider;
  }

  public static MembersInjector<AddAttachmentMenuBottomSheet> create(
      Provider<DocumentStorageDataSource> documentStorageDataSourceProvider) {
    return new AddAttachmentMenuBottomSheet_MembersInjector(documentStorageDataSourceProvider);
  }

  @Override
  public void injectMembers(AddAttachmentMenuBottomSheet instance) {
    // The provider is queried on every call. Whether separate bottom sheets share one data source
    // therefore depends on the provider's scope, not on this class.
    injectDocumentStorageDataSource(instance, documentStorageDataSourceProvider.get());
  }

  public static void injectDocumentStorageDataSource(AddAttachmentMenuBottomSheet instance,
      DocumentStorageDataSource documentStorageDataSource) {
    // This is a direct field write, so the field must be non-private and reachable from this
    // package. Injection has to run before the bottom sheet first reads it.
    instance.documentStorageDataSource = documentStorageDataSource;
  }
}
