/*
 * Binds the full-screen video layout: the root FrameLayout and a PlayerView2 come from the view
 * array that mapBindings fills, slot 0 for the root and slot 1 for the view whose id sViewIds maps
 * to 1. dirtyFlags tracks pending work under the object's lock: invalidateAll sets it and requests
 * a rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero. Calls
 * go through handleState, which passes any case it does not handle to the parent's dispatch with
 * the reduced case number.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import es.velriria.caixabanksign.R;

public class VideoViewFullScreenBinding extends ActivityBrightcoveFullScreenBinding {
  
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;


  @Nullable
  public static final SparseIntArray sViewIds;
  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.brightcove_video_view_full_screen, 1);
  }
  
  @NonNull
  public final FrameLayout root;

  public VideoViewFullScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 2 is the size of the binding array: one slot for the root plus one for the mapped video
    // view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewIds));
  }
  
  public VideoViewFullScreenBinding(DataBindingComponent bindingComponent, View root, Object[] data) {
    super(bindingComponent, root, 0, (PlayerView2) data[1]);
    this.root = (FrameLayout) data[0];
    // Clears the root's tag before setRootTag attaches this binding to the root view.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  } 
  
  /**
   * Starts at -1, but field initialisers run after super(), so the constructor's invalidateAll
   * replaces it with 1 before it can be read.
   */
  public long dirtyFlags = -1L;
  
  @Override
  public void invalidateAll() { handleState(131890); }
  private Object _invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    } 
    requestRebind();
    return null;
  } 

  @Override
  public boolean hasPendingBindings() { return (Boolean)this.handleState(586875); }
  private Object _hasPendingBindings() {
    synchronized (this) {
      return (dirtyFlags != 0L);
    } 
  } 

  @Override
  public void executeBindings() { this.handleState(105507); }
  private Object _executeBindings() {
    synchronized (this) {
      long flags = dirtyFlags;
      // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
      dirtyFlags = 0L;
    } 
    return null;
  } 

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return (Boolean) this.handleState(276959, localFieldId, object, fieldId); }
  protected boolean _onFieldChange(int localFieldId, Object paramObject, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variableValue) { return (Boolean) this.handleState(481381, variableId, variableValue); }
  protected boolean _setVariable(int variableId, @Nullable Object variableValue) {
    return true;
  } 

  private Object handleState(int caseNo, Object... vars) {
    // The case number is reduced by a runtime key before dispatch.
    int reducedCaseNo = caseNo % (0x7c9f1820 ^ RandomSeeds.nextInt3());
    switch (reducedCaseNo) {
      case 3:
        return _executeBindings();
      case 9:
        return _hasPendingBindings();
      case 10:
        return _invalidateAll();
      case 11:
        return _onFieldChange(((Integer)vars[0]).intValue(), vars[1], ((Integer)vars[2]).intValue());
      case 19:
        return _setVariable(((Integer)vars[0]).intValue(), vars[1]);
    } 
    return super.dispatch(reducedCaseNo, vars);
  }

  public Object dispatch(int caseNo, Object... vars) {
    return handleState(caseNo, vars);
  }
}
