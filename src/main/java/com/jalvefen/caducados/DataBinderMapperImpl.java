/*
 * Turns layout resource ids into typed view bindings for the 39 layouts listed here, and converts
 * between numeric ids and their string names. INTERNAL_LAYOUT_ID_LOOKUP maps each R.layout id to a
 * small local id from 1 to 39. getDataBinder switches on that local id, checks the root view's tag
 * string, and builds the matching binding class. getLayoutId goes the other way, from a tag string
 * back to the R.layout id, through InnerLayoutIdLookup. convertBrIdToString names numeric variable
 * ids through InnerBrLookup, and collectDependencies adds the base adapters mapper alongside this
 * one.
 */
package com.jalvefen.caducados;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvefen.caducados.databinding.ActivityOnboardingBindingImpl;
import com.jalvefen.caducados.databinding.DialogInvitePeoplBindingImpl;
import com.jalvefen.caducados.databinding.DialogInvitePeopleWritingCodeBindingImpl;
import com.jalvefen.caducados.databinding.DialogNombreBindingImpl;
import com.jalvefen.caducados.databinding.DialogPermisosPeoplBindingImpl;
import com.jalvefen.caducados.databinding.DialogRestoreBackupBindingImpl;
import com.jalvefen.caducados.databinding.DialogStatsBindingImpl;
import com.jalvefen.caducados.databinding.DialogoChangeLogBindingImpl;
import com.jalvefen.caducados.databinding.DialogoCreateEditGroupBindingImpl;
import com.jalvefen.caducados.databinding.FragmentAddEditBindingImpl;
import com.jalvefen.caducados.databinding.FragmentAjustesBindingImpl;
import com.jalvefen.caducados.databinding.FragmentAjustesBloqueBackupBindingImpl;
import com.jalvefen.caducados.databinding.FragmentAjustesBloqueEmailRegisterBindingImpl;
import com.jalvefen.caducados.databinding.FragmentAjustesBloqueEmailRegisteredBindingImpl;
import com.jalvefen.caducados.databinding.FragmentAjustesBloquePersonalizacionBindingImpl;
import com.jalvefen.caducados.databinding.FragmentAjustesPersonalizacionRangoDiasColoresBindingImpl;
import com.jalvefen.caducados.databinding.FragmentAmigosBindingImpl;
import com.jalvefen.caducados.databinding.FragmentCalendarBindingImpl;
import com.jalvefen.caducados.databinding.FragmentCategoryPageBindingImpl;
import com.jalvefen.caducados.databinding.FragmentCompararBindingImpl;
import com.jalvefen.caducados.databinding.FragmentListadoAlarmasBindingImpl;
import com.jalvefen.caducados.databinding.FragmentListadoBindingImpl;
import com.jalvefen.caducados.databinding.FragmentListadoCarritoBindingImpl;
import com.jalvefen.caducados.databinding.ItemAddEditBindingImpl;
import com.jalvefen.caducados.databinding.LayoutFilterBindingImpl;
import com.jalvefen.caducados.databinding.NotificacionBindingImpl;
import com.jalvefen.caducados.databinding.RowAmigoBindingImpl;
import com.jalvefen.caducados.databinding.RowCircleGroupBindingImpl;
import com.jalvefen.caducados.databinding.RowItemProductNameBranchBindingImpl;
import com.jalvefen.caducados.databinding.RowKeyValueBindingImpl;
import com.jalvefen.caducados.databinding.RowOnboardingDescKeyValueBindingImpl;
import com.jalvefen.caducados.databinding.RowOpcionDialogoBindingImpl;
import com.jalvefen.caducados.databinding.RowProductBindingImpl;
import com.jalvefen.caducados.databinding.RowPurchaseBindingImpl;
import com.jalvefen.caducados.databinding.RowRootProductBindingImpl;
import com.jalvefen.caducados.databinding.RowSelectGrupoBindingImpl;
import com.jalvefen.caducados.databinding.RowSelectProductBindingImpl;
import com.jalvefen.caducados.databinding.RowStatsHeaderBindingImpl;
import com.jalvefen.caducados.databinding.RowSubproductBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table it reads is static and filled in static initializers when
 * the class loads. The tag strings in getDataBinder and the keys in InnerLayoutIdLookup spell the
 * same "layout/<name>_0" values, so renaming a layout means changing both places and the R.layout
 * reference together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 39 with no gaps. Zero is never used because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats 0 as "not one of these layouts". A new
   * layout needs the next free number here, a put in INTERNAL_LAYOUT_ID_LOOKUP, a switch case and
   * an InnerLayoutIdLookup entry.
   */
  private static final int LAYOUT_ACTIVITYONBOARDING = 1;

  private static final int LAYOUT_DIALOGINVITEPEOPL = 2;

  private static final int LAYOUT_DIALOGINVITEPEOPLEWRITINGCODE = 3;

  private static final int LAYOUT_DIALOGNOMBRE = 4;

  private static final int LAYOUT_DIALOGPERMISOSPEOPL = 5;

  private static final int LAYOUT_DIALOGRESTOREBACKUP = 6;

  private static final int LAYOUT_DIALOGSTATS = 7;

  private static final int LAYOUT_DIALOGOCHANGELOG = 8;

  private static final int LAYOUT_DIALOGOCREATEEDITGROUP = 9;

  private static final int LAYOUT_FRAGMENTADDEDIT = 10;

  private static final int LAYOUT_FRAGMENTAJUSTES = 11;

  private static final int LAYOUT_FRAGMENTAJUSTESBLOQUEBACKUP = 12;

  private static final int LAYOUT_FRAGMENTAJUSTESBLOQUEEMAILREGISTER = 13;

  private static final int LAYOUT_FRAGMENTAJUSTESBLOQUEEMAILREGISTERED = 14;

  private static final int LAYOUT_FRAGMENTAJUSTESBLOQUEPERSONALIZACION = 15;

  private static final int LAYOUT_FRAGMENTAJUSTESPERSONALIZACIONRANGODIASCOLORES = 16;

  private static final int LAYOUT_FRAGMENTAMIGOS = 17;

  private static final int LAYOUT_FRAGMENTCALENDAR = 18;

  private static final int LAYOUT_FRAGMENTCATEGORYPAGE = 19;

  private static final int LAYOUT_FRAGMENTCOMPARAR = 20;

  private static final int LAYOUT_FRAGMENTLISTADO = 21;

  private static final int LAYOUT_FRAGMENTLISTADOALARMAS = 22;

  private static final int LAYOUT_FRAGMENTLISTADOCARRITO = 23;

  private static final int LAYOUT_ITEMADDEDIT = 24;

  private static final int LAYOUT_LAYOUTFILTER = 25;

  private static final int LAYOUT_NOTIFICACION = 26;

  private static final int LAYOUT_ROWAMIGO = 27;

  private static final int LAYOUT_ROWCIRCLEGROUP = 28;

  private static final int LAYOUT_ROWITEMPRODUCTNAMEBRANCH = 29;

  private static final int LAYOUT_ROWKEYVALUE = 30;

  private static final int LAYOUT_ROWONBOARDINGDESCKEYVALUE = 31;

  private static final int LAYOUT_ROWOPCIONDIALOGO = 32;

  private static final int LAYOUT_ROWPRODUCT = 33;

  private static final int LAYOUT_ROWPURCHASE = 34;

  private static final int LAYOUT_ROWROOTPRODUCT = 35;

  private static final int LAYOUT_ROWSELECTGRUPO = 36;

  private static final int LAYOUT_ROWSELECTPRODUCT = 37;

  private static final int LAYOUT_ROWSTATSHEADER = 38;

  private static final int LAYOUT_ROWSUBPRODUCT = 39;

  /**
   * Keyed by R.layout resource id, valued by the local LAYOUT_ constants, so the switch in
   * getDataBinder can use small compile-time case labels instead of resource ids. The initial
   * capacity of 39 equals the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Each put uses a distinct R.layout id and a distinct local id, so no entry overwrites
    // another. A repeated key would silently replace the earlier mapping and make that layout
    // unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_peopl, LAYOUT_DIALOGINVITEPEOPL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_people_writing_code, LAYOUT_DIALOGINVITEPEOPLEWRITINGCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_nombre, LAYOUT_DIALOGNOMBRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permisos_peopl, LAYOUT_DIALOGPERMISOSPEOPL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_restore_backup, LAYOUT_DIALOGRESTOREBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_stats, LAYOUT_DIALOGSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogo_change_log, LAYOUT_DIALOGOCHANGELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogo_create_edit_group, LAYOUT_DIALOGOCREATEEDITGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_edit, LAYOUT_FRAGMENTADDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ajustes, LAYOUT_FRAGMENTAJUSTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ajustes_bloque_backup, LAYOUT_FRAGMENTAJUSTESBLOQUEBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ajustes_bloque_email_register, LAYOUT_FRAGMENTAJUSTESBLOQUEEMAILREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ajustes_bloque_email_registered, LAYOUT_FRAGMENTAJUSTESBLOQUEEMAILREGISTERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ajustes_bloque_personalizacion, LAYOUT_FRAGMENTAJUSTESBLOQUEPERSONALIZACION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ajustes_personalizacion_rango_dias_colores, LAYOUT_FRAGMENTAJUSTESPERSONALIZACIONRANGODIASCOLORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_amigos, LAYOUT_FRAGMENTAMIGOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_page, LAYOUT_FRAGMENTCATEGORYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comparar, LAYOUT_FRAGMENTCOMPARAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_listado, LAYOUT_FRAGMENTLISTADO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_listado_alarmas, LAYOUT_FRAGMENTLISTADOALARMAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_listado_carrito, LAYOUT_FRAGMENTLISTADOCARRITO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_edit, LAYOUT_ITEMADDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter, LAYOUT_LAYOUTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notificacion, LAYOUT_NOTIFICACION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_amigo, LAYOUT_ROWAMIGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_circle_group, LAYOUT_ROWCIRCLEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_product_name_branch, LAYOUT_ROWITEMPRODUCTNAMEBRANCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_key_value, LAYOUT_ROWKEYVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_onboarding_desc_key_value, LAYOUT_ROWONBOARDINGDESCKEYVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_opcion_dialogo, LAYOUT_ROWOPCIONDIALOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_product, LAYOUT_ROWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_purchase, LAYOUT_ROWPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_root_product, LAYOUT_ROWROOTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_select_grupo, LAYOUT_ROWSELECTGRUPO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_select_product, LAYOUT_ROWSELECTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_stats_header, LAYOUT_ROWSTATSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_subproduct, LAYOUT_ROWSUBPRODUCT);
  }

  /**
   * Returns a one-element list holding the mapper from the data binding base adapters library, so
   * bindings handled there are reachable next to the 39 layouts handled here. A new list is built
   * on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in InnerBrLookup.sKeys, which covers ids 0 through 16. For example, 5 gives
   * "item" and 0 gives "_all". SparseArray.get returns null for any id outside that set, so
   * callers get null rather than an exception for an unknown id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a single inflated root view. The result depends on both layoutId and
   * the view's tag: the id chooses the case, and the tag must be exactly that layout's
   * "layout/<name>_0" string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A resource id not put into the table comes back as 0 and skips the whole block, ending in
    // the null return below. No exception is thrown for foreign layouts, even untagged ones.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so an untagged view with an unknown
      // layoutId still returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        // Any layout in the table needs a tag on its root view. A null tag fails here with a
        // RuntimeException before any case is tried.
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: an exact String.equals match returns a new binding built
      // from bindingComponent and view, and anything else throws IllegalArgumentException. No case
      // falls through, so the default path after the switch is reached only if the local id has no
      // case, which the 1 to 39 numbering rules out.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYONBOARDING: {
          // Trace: layoutId R.layout.activity_onboarding maps to local id 1. A tag equal to
          // "layout/activity_onboarding_0" returns an ActivityOnboardingBindingImpl. The string
          // literal comes first so a non-String tag just compares false.
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new ActivityOnboardingBindingImpl(bindingComponent, view);
          }
          // The message names the expected layout and appends the tag received, using the tag's
          // toString. A tag of "layout/activity_onboarding_1" would land here, because only the
          // "_0" form is accepted.
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINVITEPEOPL: {
          if ("layout/dialog_invite_peopl_0".equals(tag)) {
            return new DialogInvitePeoplBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invite_peopl is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINVITEPEOPLEWRITINGCODE: {
          if ("layout/dialog_invite_people_writing_code_0".equals(tag)) {
            return new DialogInvitePeopleWritingCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invite_people_writing_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOMBRE: {
          if ("layout/dialog_nombre_0".equals(tag)) {
            return new DialogNombreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nombre is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISOSPEOPL: {
          if ("layout/dialog_permisos_peopl_0".equals(tag)) {
            return new DialogPermisosPeoplBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permisos_peopl is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRESTOREBACKUP: {
          if ("layout/dialog_restore_backup_0".equals(tag)) {
            return new DialogRestoreBackupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_restore_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTATS: {
          if ("layout/dialog_stats_0".equals(tag)) {
            return new DialogStatsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_stats is invalid. Received: " + tag);
        }
        // Names beginning "dialogo_" are matched separately from the "dialog_" ones above; each
        // literal must match its own layout file name exactly.
        case  LAYOUT_DIALOGOCHANGELOG: {
          if ("layout/dialogo_change_log_0".equals(tag)) {
            return new DialogoChangeLogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialogo_change_log is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOCREATEEDITGROUP: {
          if ("layout/dialogo_create_edit_group_0".equals(tag)) {
            return new DialogoCreateEditGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialogo_create_edit_group is invalid. Received: " + tag);
        }
        // From here on, the cases cover the fragment layouts, then item, filter and notification
        // layouts, and finally the row layouts used by list entries, each still using the same tag
        // check.
        case  LAYOUT_FRAGMENTADDEDIT: {
          if ("layout/fragment_add_edit_0".equals(tag)) {
            return new FragmentAddEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAJUSTES: {
          if ("layout/fragment_ajustes_0".equals(tag)) {
            return new FragmentAjustesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ajustes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAJUSTESBLOQUEBACKUP: {
          if ("layout/fragment_ajustes_bloque_backup_0".equals(tag)) {
            return new FragmentAjustesBloqueBackupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ajustes_bloque_backup is invalid. Received: " + tag);
        }
        // The match is exact, so a "_registered_0" tag does not pass this "_register_0" case even
        // though one name starts with the other. The view goes to case 14 only if layoutId was
        // R.layout.fragment_ajustes_bloque_email_registered.
        case  LAYOUT_FRAGMENTAJUSTESBLOQUEEMAILREGISTER: {
          if ("layout/fragment_ajustes_bloque_email_register_0".equals(tag)) {
            return new FragmentAjustesBloqueEmailRegisterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ajustes_bloque_email_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAJUSTESBLOQUEEMAILREGISTERED: {
          if ("layout/fragment_ajustes_bloque_email_registered_0".equals(tag)) {
            return new FragmentAjustesBloqueEmailRegisteredBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ajustes_bloque_email_registered is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAJUSTESBLOQUEPERSONALIZACION: {
          if ("layout/fragment_ajustes_bloque_personalizacion_0".equals(tag)) {
            return new FragmentAjustesBloquePersonalizacionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ajustes_bloque_personalizacion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAJUSTESPERSONALIZACIONRANGODIASCOLORES: {
          if ("layout/fragment_ajustes_personalizacion_rango_dias_colores_0".equals(tag)) {
            return new FragmentAjustesPersonalizacionRangoDiasColoresBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ajustes_personalizacion_rango_dias_colores is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAMIGOS: {
          if ("layout/fragment_amigos_0".equals(tag)) {
            return new FragmentAmigosBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_amigos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALENDAR: {
          if ("layout/fragment_calendar_0".equals(tag)) {
            return new FragmentCalendarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYPAGE: {
          if ("layout/fragment_category_page_0".equals(tag)) {
            return new FragmentCategoryPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPARAR: {
          if ("layout/fragment_comparar_0".equals(tag)) {
            return new FragmentCompararBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comparar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTADO: {
          if ("layout/fragment_listado_0".equals(tag)) {
            return new FragmentListadoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_listado is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTADOALARMAS: {
          if ("layout/fragment_listado_alarmas_0".equals(tag)) {
            return new FragmentListadoAlarmasBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_listado_alarmas is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTADOCARRITO: {
          if ("layout/fragment_listado_carrito_0".equals(tag)) {
            return new FragmentListadoCarritoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_listado_carrito is invalid. Received: " + tag);
        }
        // The layout id decides the case, not the tag. A view tagged "layout/row_product_0" passed
        // with R.layout.item_add_edit throws here instead of being rerouted to the row_product
        // case.
        case  LAYOUT_ITEMADDEDIT: {
          if ("layout/item_add_edit_0".equals(tag)) {
            return new ItemAddEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_add_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFILTER: {
          if ("layout/layout_filter_0".equals(tag)) {
            return new LayoutFilterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICACION: {
          if ("layout/notificacion_0".equals(tag)) {
            return new NotificacionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notificacion is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWAMIGO: {
          if ("layout/row_amigo_0".equals(tag)) {
            return new RowAmigoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_amigo is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCIRCLEGROUP: {
          if ("layout/row_circle_group_0".equals(tag)) {
            return new RowCircleGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_circle_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMPRODUCTNAMEBRANCH: {
          if ("layout/row_item_product_name_branch_0".equals(tag)) {
            return new RowItemProductNameBranchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_item_product_name_branch is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWKEYVALUE: {
          if ("layout/row_key_value_0".equals(tag)) {
            return new RowKeyValueBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_key_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWONBOARDINGDESCKEYVALUE: {
          if ("layout/row_onboarding_desc_key_value_0".equals(tag)) {
            return new RowOnboardingDescKeyValueBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_onboarding_desc_key_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWOPCIONDIALOGO: {
          if ("layout/row_opcion_dialogo_0".equals(tag)) {
            return new RowOpcionDialogoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_opcion_dialogo is invalid. Received: " + tag);
        }
        // Row layouts go through the same single-view path. Each new row view gets its own
        // RowProductBindingImpl wrapping the view passed in.
        case  LAYOUT_ROWPRODUCT: {
          if ("layout/row_product_0".equals(tag)) {
            return new RowProductBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPURCHASE: {
          if ("layout/row_purchase_0".equals(tag)) {
            return new RowPurchaseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWROOTPRODUCT: {
          if ("layout/row_root_product_0".equals(tag)) {
            return new RowRootProductBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_root_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSELECTGRUPO: {
          if ("layout/row_select_grupo_0".equals(tag)) {
            return new RowSelectGrupoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_select_grupo is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSELECTPRODUCT: {
          if ("layout/row_select_product_0".equals(tag)) {
            return new RowSelectProductBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_select_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSTATSHEADER: {
          if ("layout/row_stats_header_0".equals(tag)) {
            return new RowStatsHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_stats_header is invalid. Received: " + tag);
        }
        // The last local id, 39; a new layout would take 40 and need a case added after this one.
        case  LAYOUT_ROWSUBPRODUCT: {
          if ("layout/row_subproduct_0".equals(tag)) {
            return new RowSubproductBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_subproduct is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, since every known case
    // either returns or throws.
    return null;
  }

  /**
   * Does the reverse of the tag check in getDataBinder: a tag string such as "layout/row_amigo_0"
   * returns R.layout.row_amigo. Null and unknown tags both return 0, so callers use 0 to mean no
   * match.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this guard a null tag would still be looked up. The
    // early return gives 0 directly.
    if (tag == null) {
      return 0;
    }
    // The lookup is held in an Integer so a missing key gives null instead of failing. Unboxing
    // that null straight into an int would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The multi-view variant returns null in every case, including for layouts in the table. A null
   * or empty array returns null at once, without reading views[0].
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Known layouts only go on to read the first view's tag, and an untagged first view throws as
    // in the single-view method. A tagged one, or an unknown layoutId, falls through to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * A static table from tag string to R.layout id, used only by getLayoutId. Its 39 keys are the
   * same literals that getDataBinder compares against.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Public and static, so it is shared by every caller. It is filled once when
     * InnerLayoutIdLookup first loads. The capacity of 39 matches the number of puts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Each key is "layout/" plus the resource name plus "_0". The value is the matching R.layout
      // id, so getLayoutId("layout/activity_onboarding_0") returns R.layout.activity_onboarding.
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/dialog_invite_peopl_0", R.layout.dialog_invite_peopl);
      sKeys.put("layout/dialog_invite_people_writing_code_0", R.layout.dialog_invite_people_writing_code);
      sKeys.put("layout/dialog_nombre_0", R.layout.dialog_nombre);
      sKeys.put("layout/dialog_permisos_peopl_0", R.layout.dialog_permisos_peopl);
      sKeys.put("layout/dialog_restore_backup_0", R.layout.dialog_restore_backup);
      sKeys.put("layout/dialog_stats_0", R.layout.dialog_stats);
      sKeys.put("layout/dialogo_change_log_0", R.layout.dialogo_change_log);
      sKeys.put("layout/dialogo_create_edit_group_0", R.layout.dialogo_create_edit_group);
      sKeys.put("layout/fragment_add_edit_0", R.layout.fragment_add_edit);
      sKeys.put("layout/fragment_ajustes_0", R.layout.fragment_ajustes);
      sKeys.put("layout/fragment_ajustes_bloque_backup_0", R.layout.fragment_ajustes_bloque_backup);
      sKeys.put("layout/fragment_ajustes_bloque_email_register_0", R.layout.fragment_ajustes_bloque_email_register);
      sKeys.put("layout/fragment_ajustes_bloque_email_registered_0", R.layout.fragment_ajustes_bloque_email_registered);
      sKeys.put("layout/fragment_ajustes_bloque_personalizacion_0", R.layout.fragment_ajustes_bloque_personalizacion);
      // The longest key; a typo in any literal here makes getLayoutId return 0 for that layout
      // while getDataBinder still accepts its tag.
      sKeys.put("layout/fragment_ajustes_personalizacion_rango_dias_colores_0", R.layout.fragment_ajustes_personalizacion_rango_dias_colores);
      sKeys.put("layout/fragment_amigos_0", R.layout.fragment_amigos);
      sKeys.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
      sKeys.put("layout/fragment_category_page_0", R.layout.fragment_category_page);
      sKeys.put("layout/fragment_comparar_0", R.layout.fragment_comparar);
      sKeys.put("layout/fragment_listado_0", R.layout.fragment_listado);
      sKeys.put("layout/fragment_listado_alarmas_0", R.layout.fragment_listado_alarmas);
      sKeys.put("layout/fragment_listado_carrito_0", R.layout.fragment_listado_carrito);
      sKeys.put("layout/item_add_edit_0", R.layout.item_add_edit);
      sKeys.put("layout/layout_filter_0", R.layout.layout_filter);
      sKeys.put("layout/notificacion_0", R.layout.notificacion);
      sKeys.put("layout/row_amigo_0", R.layout.row_amigo);
      sKeys.put("layout/row_circle_group_0", R.layout.row_circle_group);
      sKeys.put("layout/row_item_product_name_branch_0", R.layout.row_item_product_name_branch);
      sKeys.put("layout/row_key_value_0", R.layout.row_key_value);
      sKeys.put("layout/row_onboarding_desc_key_value_0", R.layout.row_onboarding_desc_key_value);
      sKeys.put("layout/row_opcion_dialogo_0", R.layout.row_opcion_dialogo);
      sKeys.put("layout/row_product_0", R.layout.row_product);
      sKeys.put("layout/row_purchase_0", R.layout.row_purchase);
      sKeys.put("layout/row_root_product_0", R.layout.row_root_product);
      sKeys.put("layout/row_select_grupo_0", R.layout.row_select_grupo);
      sKeys.put("layout/row_select_product_0", R.layout.row_select_product);
      sKeys.put("layout/row_stats_header_0", R.layout.row_stats_header);
      // Last of the 39 entries, matching LAYOUT_ROWSUBPRODUCT and its getDataBinder case.
      sKeys.put("layout/row_subproduct_0", R.layout.row_subproduct);
    }

    /**
     * The private constructor blocks instances; the class exists only to hold sKeys.
     */
    private InnerLayoutIdLookup() {}
  }

  /**
   * Maps numeric variable ids to their names for convertBrIdToString. The ids are dense from 0 to
   * 16, with 17 entries.
   */
  public static class InnerBrLookup {
    /**
     * A SparseArray keyed by int avoids boxing the keys. The initial size of 17 is the number of
     * puts below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Id 0 is "_all"; the named variables start at 1 and follow alphabetical order, so "amigo"
      // is 1 and "stats" is 16.
      sKeys.put(0, "_all");
      sKeys.put(1, "amigo");
      sKeys.put(2, "backupListViewModel");
      sKeys.put(3, "categoryViewModel");
      sKeys.put(4, "grupo");
      sKeys.put(5, "item");
      sKeys.put(6, "keyValue");
      sKeys.put(7, "listener");
      // "listener" and "listener2" are separate ids, 7 and 8, so each name maps back from its own
      // number.
      sKeys.put(8, "listener2");
      sKeys.put(9, "opciones");
      sKeys.put(10, "productListViewModel");
      sKeys.put(11, "producto");
      sKeys.put(12, "productoListener");
      sKeys.put(13, "rootProduct");
      sKeys.put(14, "rowListener");
      sKeys.put(15, "skuDetails");
      // The highest id, 16; convertBrIdToString(17) or any larger id returns null.
      sKeys.put(16, "stats");
    }

    /**
     * Not instantiable; only sKeys is used.
     */
    private InnerBrLookup() {}
  }
}
