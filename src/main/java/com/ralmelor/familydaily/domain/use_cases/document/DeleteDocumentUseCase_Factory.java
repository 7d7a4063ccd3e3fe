/*
 * Builds DeleteDocumentUseCase objects that depend only on a DocumentRepository, resolved from the
 * stored provider when get runs.
 */
package com.ralmelor.familydaily.domain.use_cases.document;

import com.ralmelor.familydaily.data.repository.DocumentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteDocumentUseCase_Factory implements Factory<DeleteDocumentUseCase> {
  private final Provider<DocumentRepository> documentRepositoryProvider;

  public DeleteDocumentUseCase_Factory(Provider<DocumentRepository> documentRepositoryProvider) {
    this.documentRepositoryProvider = documentRepositoryProvider;
  }

  @Override
  public DeleteDocumentUseCase get() {
    // Each call constructs a new use case; the repository it receives is whatever the provider
    // returns, whether shared or not.
    return newInstance(documentRepositoryProvider.get());
  }

  public static DeleteDocumentUseCase_Factory create(
      Provider<DocumentRepository> documentRepositoryProvider) {
    return new DeleteDocumentUseCase_Factory(documentRepositoryProvider);
  }

  /**
   * Skips the provider for callers that already hold a repository.
   */
  public static DeleteDocumentUseCase newInstance(DocumentRepository documentRepository) {
    return new DeleteDocumentUseCase(documentRepository);
  }
}
