package app.core;

// Event posted by the folder login when the backend refuses it as blocked; the folder screen
// (SignDialogHandler) opens the PIN unlock.
public class DecimalConverter {
}
