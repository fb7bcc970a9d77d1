package app.core;

public class CandidateList {

   public CandidateList() {
   }

   public boolean isEmpty() {
      return false;
   }
}
