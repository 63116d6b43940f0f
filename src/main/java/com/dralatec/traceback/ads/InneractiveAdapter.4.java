package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.VideoContentListener;

public abstract class InneractiveAdapter extends AdapterBase {

    public static final class AdListenerFactory extends InneractiveAdapter {
        private static int flowStep = 1;
        private static int flowPhase;
        private static char[] cipherTable;
        private static long cipherKey;

        class FullscreenListener implements InneractiveFullscreenAdEventsListener, ListenerHolder {
            // Rolling counters that pick the branches taken below.
            private static int flowPhase;
            private static int flowStep = 1;
            private static char gridWidth = '\u0006';
            private static char[] cipherTable = {};
            private AdListenerFactory owner = AdListenerFactory.this;
            private InneractiveFullscreenAdEventsListener delegate;
            private AdSession session;

            FullscreenListener(InneractiveFullscreenAdEventsListener delegate, AdSession session) {
                super();
                this.delegate = delegate;
                this.session = session;
            }

            @Override
            public void onAdImpression(InneractiveAdSpot ad) {
                int step = flowStep + 23;
                flowPhase = step % 128;
                int parity = step % 2;
                owner.sendToCallback(this, session, decrypt("", 52, (byte) 75).intern(), ad);
                if (delegate != null) {
                    int next = flowStep + 73;
                    flowPhase = next % 128;
                    if (next % 2 == 0) {
                        delegate.onAdImpression(ad);
                    } else {
                        delegate.onAdImpression(ad);
                        try {
                            int quotient = 80 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
            }

            @Override
            public void onAdClicked(InneractiveAdSpot ad) {
                owner.sendToCallback(this, session, decrypt("", 49, (byte) 59).intern(), ad);
                if (delegate != null) {
                    int next = flowStep + 79;
                    flowPhase = next % 128;
                    int parity = next % 2;
                    delegate.onAdClicked(ad);
                }
                int after = flowPhase + 15;
                flowStep = after % 128;
                if (after % 2 == 0) {
                    try {
                        int length = ((Object[]) null).length;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public void onAdWillCloseInternalBrowser(InneractiveAdSpot ad) {
                int step = flowPhase + 73;
                flowStep = step % 128;
                int parity = step % 2;
                owner.sendToCallback(this, session, decrypt("", 66, (byte) 114).intern(), ad);
                if (delegate != null) {
                    delegate.onAdWillCloseInternalBrowser(ad);
                    int after = flowPhase + 91;
                    flowStep = after % 128;
                    int afterParity = after % 2;
                }
            }

            @Override
            public void onAdDismissed(InneractiveAdSpot ad) {
                int step = flowStep + 39;
                flowPhase = step % 128;
                int parity = step % 2;
                owner.sendToCallback(this, session, decrypt("", 51, (byte) 21).intern(), ad);
                if (delegate != null) {
                    int next = flowPhase + 83;
                    flowStep = next % 128;
                    if (next % 2 != 0) {
                        delegate.onAdDismissed(ad);
                    } else {
                        delegate.onAdDismissed(ad);
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
            }

            @Override
            public void onAdWillOpenExternalApp(InneractiveAdSpot ad) {
                int step = flowPhase + 59;
                flowStep = step % 128;
                if (step % 2 != 0) {
                    owner.sendToCallback(this, session, decrypt("", 61, (byte) 45).intern(), ad);
                    if (delegate == null) {
                        return;
                    }
                } else {
                    String event = decrypt("", 3, (byte) 83).intern();
                    Object[] args = new Object[0];
                    args[0] = ad;
                    owner.sendToCallback(this, session, event, args);
                    if (delegate == null) {
                        return;
                    }
                }
                delegate.onAdWillOpenExternalApp(ad);
                int after = flowStep + 69;
                flowPhase = after % 128;
                int afterParity = after % 2;
            }

            @Override
            public final Object getListener() {
                int step = flowStep + 87;
                flowPhase = step % 128;
                InneractiveFullscreenAdEventsListener listener;
                if (step % 2 != 0) {
                    listener = delegate;
                    try {
                        int quotient = 43 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener = delegate;
                }
                return listener;
            }

            // Decodes an encrypted literal pair by pair with a substitution grid.
            private static String decrypt(String encoded, int length, byte shift) {
                int step = flowStep + 69;
                flowPhase = step % 128;
                int parity = step % 2;
                char[] input = encoded != null ? encoded.toCharArray() : null;
                char[] table = cipherTable;
                char width = gridWidth;
                char[] output = new char[length];
                if (length % 2 != 0) {
                    length--;
                    output[length] = (char) (input[length] - shift);
                }
                if (length > 1) {
                    int next = flowPhase + 35;
                    flowStep = next % 128;
                    int nextParity = next % 2;
                    for (int index = 0; index < length; index += 2) {
                        char first = input[index];
                        int pairIndex = index + 1;
                        char second = input[pairIndex];
                        if (first == second) {
                            output[index] = (char) (first - shift);
                            output[pairIndex] = (char) (second - shift);
                        } else {
                            int firstRow = CipherGrid.rowOf(first, width);
                            int firstColumn = CipherGrid.columnOf(first, width);
                            int secondRow = CipherGrid.rowOf(second, width);
                            int secondColumn = CipherGrid.columnOf(second, width);
                            if (firstColumn == secondColumn) {
                                int inner = flowPhase + 33;
                                flowStep = inner % 128;
                                int innerParity = inner % 2;
                                int shiftedFirstRow = CipherGrid.shift(firstRow, width);
                                int shiftedSecondRow = CipherGrid.shift(secondRow, width);
                                int firstCell = CipherGrid.cellAt(shiftedFirstRow, firstColumn, width);
                                int secondCell = CipherGrid.cellAt(shiftedSecondRow, secondColumn, width);
                                output[index] = table[firstCell];
                                output[pairIndex] = table[secondCell];
                            } else if (firstRow == secondRow) {
                                int shiftedFirstColumn = CipherGrid.shift(firstColumn, width);
                                int shiftedSecondColumn = CipherGrid.shift(secondColumn, width);
                                int firstCell = CipherGrid.cellAt(firstRow, shiftedFirstColumn, width);
                                int secondCell = CipherGrid.cellAt(secondRow, shiftedSecondColumn, width);
                                output[index] = table[firstCell];
                                output[pairIndex] = table[secondCell];
                            } else {
                                int firstCell = CipherGrid.cellAt(firstRow, secondColumn, width);
                                int secondCell = CipherGrid.cellAt(secondRow, firstColumn, width);
                                output[index] = table[firstCell];
                                output[pairIndex] = table[secondCell];
                            }
                        }
                    }
                }
                return new String(output);
            }
        }

        class VideoListener implements VideoContentListener, ListenerHolder {
            // Rolling counters that pick the branches taken below.
            private static int flowStep = 1;
            private static int flowPhase;
            private static char keyChar;
            private static long keyMask = -4807111115768426229L;
            private static int keyOffset;
            private AdListenerFactory owner = AdListenerFactory.this;
            private VideoContentListener delegate;
            private AdSession session;

            VideoListener(VideoContentListener delegate, AdSession session) {
                super();
                this.delegate = delegate;
                this.session = session;
            }

            @Override
            public void onProgress(int current, int held) {
                int step = flowPhase + 109;
                flowStep = step % 128;
                int parity = step % 2;
                owner.sendToCallback(this, session,
                        decrypt("", "", '\u77d9', 1463804428, "").intern(), current, held);
                if (delegate != null) {
                    int next = flowPhase + 121;
                    flowStep = next % 128;
                    if (next % 2 != 0) {
                        delegate.onProgress(current, held);
                    } else {
                        delegate.onProgress(current, held);
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
            }

            @Override
            public void onCompleted() {
                int step = flowPhase + 101;
                flowStep = step % 128;
                int parity = step % 2;
                owner.sendToCallback(this, session, decrypt("", "", '\udf49', 0, "").intern());
                if (delegate != null) {
                    int next = flowStep + 77;
                    flowPhase = next % 128;
                    int nextParity = next % 2;
                    delegate.onCompleted();
                    int after = flowStep + 75;
                    flowPhase = after % 128;
                    int afterParity = after % 2;
                }
            }

            @Override
            public void onPlayerError() {
                owner.sendToCallback(this, session, decrypt("", "", '\0', 0, "").intern());
                if (delegate != null) {
                    delegate.onPlayerError();
                    int next = flowStep + 39;
                    flowPhase = next % 128;
                    int nextParity = next % 2;
                }
                int after = flowStep + 21;
                flowPhase = after % 128;
                int afterParity = after % 2;
            }

            @Override
            public final Object getListener() {
                int step = flowStep + 7;
                flowPhase = step % 128;
                VideoContentListener listener;
                if (step % 2 == 0) {
                    listener = delegate;
                } else {
                    listener = delegate;
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int after = flowStep + 9;
                flowPhase = after % 128;
                if (after % 2 != 0) {
                    try {
                        int length = ((Object[]) null).length;
                        return listener;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return listener;
            }

            // Decodes an encrypted literal with a keystream built from the two key texts.
            private static String decrypt(String counterText, String stateText, char stateMask,
                                          int counterOffset, String encoded) {
                int index = 0;
                char[] input = null;
                if (encoded != null) {
                    input = encoded.toCharArray();
                    int step = flowPhase + 119;
                    flowStep = step % 128;
                    int parity = step % 2;
                }
                char[] stateSource = null;
                if (stateText != null) {
                    int step = flowPhase + 73;
                    flowStep = step % 128;
                    if (step % 2 != 0) {
                        stateSource = stateText.toCharArray();
                    } else {
                        stateSource = stateText.toCharArray();
                        try {
                            int quotient = 53 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                char[] counterSource = counterText != null ? counterText.toCharArray() : null;
                char[] state = stateSource.clone();
                char[] counter = counterSource.clone();
                state[0] = (char) (stateMask ^ state[0]);
                counter[2] += (char) counterOffset;
                int length = input.length;
                char[] output = new char[length];
                while (index < length) {
                    int step = flowStep + 103;
                    flowPhase = step % 128;
                    if (step % 2 != 0) {
                        KeyStream.advance(state, counter, index);
                        output[index] = (char) (int) (((input[index] | state[index >> 2 >> 3]) ^ keyMask ^ keyOffset) * keyChar);
                        index += 75;
                        continue;
                    }
                    KeyStream.advance(state, counter, index);
                    output[index] = (char) (int) (input[index] ^ state[(index + 3) % 4] ^ keyMask ^ keyOffset ^ keyChar);
                    index++;
                }
                return new String(output);
            }
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    public static final class AdConfig extends InneractiveAdapter {
        private static int flowPhase;
        private static int flowStep = 1;
        private static char[] cipherTable;
        private static long cipherKey;
    }
}
