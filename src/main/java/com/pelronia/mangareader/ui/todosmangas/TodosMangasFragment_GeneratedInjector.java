package com.pelronia.mangareader.ui.todosmangas;

/**
 * Takes the fragment instance and supplies its injected members.
 */
public interface TodosMangasFragment_GeneratedInjector {
  void injectTodosMangasFragment(TodosMangasFragment todosMangasFragment);
}
