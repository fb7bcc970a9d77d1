/*
 * Collects EntityMetadata entries under a name and turns them into an EntityModel. Both addKey and
 * build go through the private dispatch, whose opcode is reduced by a RandomSeeds-derived value.
 * addKey returns the builder, so calls can be chained before build. A static helper also strips
 * the body off an OkHttp Response.
 */
package app.core;

import java.util.HashSet;
import java.util.Set;

import okhttp3.Response;

public class CacheKeyBuilder  {


   public static     Response withoutBody(final Response response) {
        return (Response) resolve(586870, response);
    }

    public static Object resolve(int op, Object... args) {
        switch (op % (RandomSeeds.nextInt() ^ 0x7c9f1820)) {
            case 4: {
                Response response = (Response) args[0];
                // A null response, or one with no body, is returned unchanged; otherwise a copy is
                // built with its body set to null.
                if (response != null && response.body() != null) {
                    Response.Builder builderWithoutBody = response.newBuilder().body(null);
                    response = builderWithoutBody.build();
                }
                return response;
            }
        }
        return null;
    }

    public final     Set<EntityMetadata<?>> entities;

    private Object dispatch(int _opcode,Object... _params){switch (_opcode% (RandomSeeds.nextInt()^0x7c9f1820) ){
    case 1:{
          EntityMetadata<?> meta = (EntityMetadata<?>) _params[0];
         CacheKeyBuilder self = this;
          ((Set) self.entities).add(ValueBinder2.checkNotNull(meta));
 return self;}
case 2:{



    return new EntityModel(name, entities);
}

} return null;}
    public CacheKeyBuilder  addKey(EntityMetadata<?> key){  return (CacheKeyBuilder) dispatch(454987,key);}

    public EntityModel build() {
        return (EntityModel) dispatch(197822) ;
    }

    public Object dispatch80(int _opcode, Object... _params) {
        return dispatch(_opcode, _params);
    }

    public final String name;

    public   CacheKeyBuilder(String name) {
        this.name = name;
        this.entities = new HashSet<>();
    }

}
