/* Stand-in for androidx.activity.result.contract.ActivityResultContracts: the four standard contracts the activity registers. */
package androidx.activity.result.contract;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.activity.ComponentActivity;

public final class ActivityResultContracts {
    private ActivityResultContracts() {
    }

    /** Input: the mime types (String[]); result: the picked document uris. */
    public static class OpenMultipleDocuments extends f.a_2 {
        @Override
        public Intent createIntent(Context context, Object input) {
            return new Intent(Intent.ACTION_OPEN_DOCUMENT).putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true).setType("*/*");
        }

        @Override
        public Object I(Intent intent, int resultCode) {
            List<Uri> uris = new ArrayList<>();
            if (intent == null || resultCode != Activity.RESULT_OK) {
                return uris;
            }
            if (intent.getData() != null) {
                uris.add(intent.getData());
            }
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    Uri uri = clipData.getItemAt(i).getUri();
                    if (uri != null && !uris.contains(uri)) {
                        uris.add(uri);
                    }
                }
            }
            return uris;
        }
    }

    /** Input: an optional starting Uri; result: the picked tree Uri, or null. */
    public static class OpenDocumentTree extends f.a_2 {
        @Override
        public Intent createIntent(Context context, Object input) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            if (input != null) {
                intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, (Uri) input);
            }
            return intent;
        }

        @Override
        public Object I(Intent intent, int resultCode) {
            return intent != null && resultCode == Activity.RESULT_OK ? intent.getData() : null;
        }
    }

    /** Input: the permissions (String[]); result: a map of each permission to whether it was granted. */
    public static final class RequestMultiplePermissions extends f.a_2 {
        /**
         * The library's contract also overrides getSynchronousResult, answering at once when every
         * permission is already granted; this stub class has no such override.
         */
        @Override
        public Intent createIntent(Context context, Object input) {
            return new Intent(ComponentActivity.ACTION_REQUEST_PERMISSIONS).putExtra(ComponentActivity.EXTRA_PERMISSIONS, (String[]) input);
        }

        @Override
        public Object I(Intent intent, int resultCode) {
            Map<String, Boolean> result = new LinkedHashMap<>();
            if (intent == null || resultCode != Activity.RESULT_OK) {
                return result;
            }
            String[] permissions = intent.getStringArrayExtra(ComponentActivity.EXTRA_PERMISSIONS);
            int[] grantResults = intent.getIntArrayExtra(ComponentActivity.EXTRA_PERMISSION_GRANT_RESULTS);
            if (permissions == null || grantResults == null) {
                return result;
            }
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                result.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
            }
            return result;
        }
    }

    /** Input: one permission (String); result: whether it was granted. */
    public static final class RequestPermission extends f.a_2 {
        /**
         * The library's contract also overrides getSynchronousResult to report an already granted
         * permission without launching; this stub class has no such override.
         */
        @Override
        public Intent createIntent(Context context, Object input) {
            return new Intent(ComponentActivity.ACTION_REQUEST_PERMISSIONS).putExtra(ComponentActivity.EXTRA_PERMISSIONS, new String[]{(String) input});
        }

        @Override
        public Object I(Intent intent, int resultCode) {
            if (intent == null || resultCode != Activity.RESULT_OK) {
                return Boolean.FALSE;
            }
            int[] grantResults = intent.getIntArrayExtra(ComponentActivity.EXTRA_PERMISSION_GRANT_RESULTS);
            if (grantResults == null) {
                return Boolean.FALSE;
            }
            for (int grant : grantResults) {
                if (grant == PackageManager.PERMISSION_GRANTED) {
                    return Boolean.TRUE;
                }
            }
            return Boolean.FALSE;
        }
    }
}
