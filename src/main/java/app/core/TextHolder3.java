package app.core;

// the MOTP enrolment start's answer, for the screen (bean) named by text (read as s by the ATM presenter): the same event as OnScreenActiveEvent
public class TextHolder3 extends OnScreenActiveEvent {
   public Object s;
   public Object text;

   public TextHolder3() {
      super(null);
   }

   public TextHolder3(String text) {
      super(text);
      this.s = text;
      this.text = text;
   }
}
