/*
 * Lets a JSON reader hand out the next object member's name as if it were a string value. Tree
 * readers and streaming readers each take their own path.
 */
package app.json;

import bf.JsonTreeReader;

import fg.CollectionUtils;

import java.util.Iterator;
import java.util.Map;

import ye.JsonPrimitive;

public final class JsonNamePromoter {
   public static JsonNamePromoter instance;

   // Makes the pending property name readable as a string value.
   public static void promoteNameToValue(JsonReader reader) {
      // For a tree reader, the entry iterator on top of the stack is advanced, and the value and
      // then the key are pushed, so the key sits on top and is read next as a string.
      if (reader instanceof JsonTreeReader) {
         JsonTreeReader treeReader = (JsonTreeReader)reader;
         treeReader.expect(5);
         Map.Entry entry = (Map.Entry)((Iterator)treeReader.peekStack()).next();
         treeReader.push(entry.getValue());
         treeReader.push(new JsonPrimitive((String)entry.getKey()));
      } else {
         int peeked = reader.peeked;
         int token = peeked;
         // A zero peeked slot means no token is buffered yet, so one is computed first.
         if (peeked == 0) {
            token = reader.doPeek();
         }

         if (token == 13) {
            reader.peeked = 9;
         } else if (token == 12) {
            reader.peeked = 8;
         } else {
            // Only the three name tokens are remapped; any other token throws with its name and
            // the reader location.
            if (token != 14) {
               StringBuilder message = new StringBuilder("Expected a name but was ");
               message.append(CollectionUtils.tokenName(reader.peek()));
               message.append(reader.locationString());
               throw new IllegalStateException(message.toString());
            }

            reader.peeked = 10;
         }
      }

   }
}
