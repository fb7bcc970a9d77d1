package app.core;

import androidx.annotation.NonNull;

import io.requery.Convert;
import io.requery.Entity;
import io.requery.Generated;
import io.requery.Key;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

@Entity
public abstract class DataEntity extends TimedEntity implements KeyedNode {

     @Key @Generated public Long rowId;
     @Retention(RetentionPolicy.SOURCE)
     public @interface Priority{}
     public int rank;
     @NonNull public int status;
     @NonNull public String label;
     @NonNull public @Convert(MapConverter2.class) Map<String,String> attributes;
     public DualBiMap<? extends ValueHolder6<Long>,?> selectByKey(Long rowId){
        return PdfSettings.key.equalTo(rowId);
     }

   @Override
   public DualBiMap<? extends ValueHolder6<Long>,?>getChildren(){
      return selectByKey((Long) getKey());
   }
   @Override
   public DualBiMap findChild(Object key){
      return selectByKey((Long) key);
   }
}
