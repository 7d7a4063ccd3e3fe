/*
 * Builds DownloadDocumentUseCase objects around a DocumentRepository, the same dependency shape as
 * the delete document factory. The provider is stored at construction and only read in get.
 */
package com.ralmelor.familydaily.domain.use_cases.document;

import com.ralmelor.familydaily.data.repository.DocumentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadDocumentUseCase_Factory implements Factory<DownloadDocumentUseCase> {
  private final Provider<DocumentRepository> documentRepositoryProvider;

  public DownloadDocumentUseCase_Factory(Provider<DocumentRepository> documentRepositoryProvider) {
    this.documentRepositoryProvider = documentRepositoryProvider;
  }

  @Override
  public DownloadDocumentUseCase get() {
    // A failing or null provider surfaces here, when get is first called, not when the factory is
    // created.
    return newInstance(documentRepositoryProvider.get());
  }

  public static DownloadDocumentUseCase_Factory create(
      Provider<DocumentRepository> documentRepositoryProvider) {
    return new DownloadDocumentUseCase_Factory(documentRepositoryProvider);
  }

  public static DownloadDocumentUseCase newInstance(DocumentRepository documentRepository) {
    return new DownloadDocumentUseCase(documentRepository);
  }
}
