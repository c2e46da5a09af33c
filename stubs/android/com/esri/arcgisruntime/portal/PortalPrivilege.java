// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.portal;

public class PortalPrivilege {
    public enum Realm { UNKNOWN }

    public enum Role { UNKNOWN }

    public enum Subtype { NONE, UNKNOWN }

    public enum Type { UNKNOWN }

    public PortalPrivilege(Realm realm, Role role, Type type, String typeName, Subtype subtype, String subtypeName) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public Realm getRealm() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public Role getRole() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public Type getType() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public String getTypeName() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public Subtype getSubtype() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public String getSubtypeName() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
