/*
 * Declares the one method that injects dependencies into a StickyNoteDetailFragment.
 */
package com.ralmelor.familydaily.presentation.main.ui.home.stickynotes;

public interface StickyNoteDetailFragment_GeneratedInjector {
  void injectStickyNoteDetailFragment(StickyNoteDetailFragment stickyNoteDetailFragment);
}
