/*
 * Declares one member-injection method for a ContentTypeFragment.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.content_type;

public interface ContentTypeFragment_GeneratedInjector {
  void injectContentTypeFragment(ContentTypeFragment contentTypeFragment);
}
