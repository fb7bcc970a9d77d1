package app.core;

public class Builder {

   public Builder() {
   }
}
