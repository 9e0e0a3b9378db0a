/*
 * QuickListAdapter calls this when binding rows, so recycled rows do not report spurious toggles.
 */
package app.core.ui;

/**
 * A checkable view whose state can be set without telling its listener.
 */
public interface CheckableView {
  void setCheckedProgrammatically(boolean checked);
}
