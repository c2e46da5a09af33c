/*
 * Converts a portal privilege to and from a single JSON string of three or four colon-separated
 * tokens: realm, role, type and an optional subtype. Writing uses each enum's string form, and for
 * UNKNOWN type or subtype it uses the raw names kept on the privilege. Reading strips the quotes,
 * splits the text and matches each token against the enum constants' string forms, keeping the raw
 * type and subtype text for values that match nothing.
 */
package com.esri.arcgisruntime.internal.portal;

import com.esri.arcgisruntime.portal.PortalPrivilege;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Converts between {@link PortalPrivilege} and JSON.
 */
public final class PortalPrivilegeJsonAdapter
  implements JsonSerializer<PortalPrivilege>, JsonDeserializer<PortalPrivilege> {

  @Override
  public JsonElement serialize(PortalPrivilege src, Type typeOfSrc, JsonSerializationContext context) {

    // Serialise the privilege into a colon-separated string.
    final StringBuilder s = new StringBuilder(src.getRealm().toString());
    s.append(':');
    s.append(src.getRole());
    s.append(':');
    // For an UNKNOWN type, the raw name kept from parsing is written instead, so unrecognised
    // types survive a round trip.
    if (src.getType() == PortalPrivilege.Type.UNKNOWN) {
      s.append(src.getTypeName());
    } else {
      s.append(src.getType());
    }
    // The subtype segment is written only when a subtype is present; NONE produces three tokens,
    // and UNKNOWN writes its raw name.
    if (src.getSubtype() == PortalPrivilege.Subtype.UNKNOWN) {
      s.append(':');
      s.append(src.getSubtypeName());
    } else if (src.getSubtype() != PortalPrivilege.Subtype.NONE) {
      s.append(':');
      s.append(src.getSubtype());
    }
    return new JsonPrimitive(s.toString());
  }

  @Override
  public PortalPrivilege deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
    throws JsonParseException {

    // Parse the colon-separated string.
    PortalPrivilege.Realm realm = PortalPrivilege.Realm.UNKNOWN;
    PortalPrivilege.Role role = PortalPrivilege.Role.UNKNOWN;
    PortalPrivilege.Type type = PortalPrivilege.Type.UNKNOWN;
    PortalPrivilege.Subtype subtype = PortalPrivilege.Subtype.NONE;
    // Without a fourth token, this remains NONE's string form.
    String unsupportedSubtypeName = subtype.toString();
    // A string primitive's toString is its quoted and escaped JSON text, so the first and last
    // characters are the quotes and escape sequences stay as written.
    final String unquotedPrivilegeType = json.toString();
    final String unquotedPrivilege = unquotedPrivilegeType
      .substring(1, unquotedPrivilegeType.length() - 1);
    // The limit of 4 keeps later colons inside the last token, so "a:b:c:d:e" gives a, b, c and
    // "d:e".
    final String[] tokens = unquotedPrivilege.split(":", 4);
    // With two or three tokens, realm and role stay UNKNOWN unless matched, and type stays UNKNOWN
    // unless its token matches.
    if (tokens.length == 3 || tokens.length == 4) {
      for (PortalPrivilege.Realm candidateRealm : PortalPrivilege.Realm.values()) {
        if (candidateRealm.toString().equals(tokens[0])) {
          realm = candidateRealm;
          break;
        }
      }
      for (PortalPrivilege.Role candidateRole : PortalPrivilege.Role.values()) {
        if (candidateRole.toString().equals(tokens[1])) {
          role = candidateRole;
          break;
        }
      }
      for (PortalPrivilege.Type candidateType : PortalPrivilege.Type.values()) {
        if (candidateType.toString().equals(tokens[2])) {
          type = candidateType;
          break;
        }
      }
      if (tokens.length == 4) {
        // A fourth token defaults to UNKNOWN with its raw text kept, and becomes a known subtype
        // only on an exact string match.
        subtype = PortalPrivilege.Subtype.UNKNOWN;
        unsupportedSubtypeName = tokens[3];
        for (PortalPrivilege.Subtype candidateSubtype : PortalPrivilege.Subtype.values()) {
          if (candidateSubtype.toString().equals(tokens[3])) {
            subtype = candidateSubtype;
            break;
          }
        }
      }
    }
    // The input needs at least two colons; with fewer, tokens[2] throws
    // ArrayIndexOutOfBoundsException.
    return new PortalPrivilege(realm, role, type, tokens[2], subtype, unsupportedSubtypeName);
  }
}
